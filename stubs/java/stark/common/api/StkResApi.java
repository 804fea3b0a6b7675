// Stand-in for the content service's tag resource API: answers from the bundled assets/content.json.
package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import callback.RequestCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * The tag is the URL's last path segment; "page" (1-based) and "pageSize" come from the param map.
 * An unknown tag gives an empty list.
 */
public class StkResApi {

    private static JSONObject sContent;

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, RequestCallback<List<StkResBean>> callback) {
        reply(owner, callback, () -> {
            String tag = Uri.parse(url).getLastPathSegment();
            return items(tag, content().getJSONObject("tags").optJSONObject(tag), params);
        });
    }

    public static void getChildTagAndResource(LifecycleOwner owner, String url, Map<String, Object> params, RequestCallback<List<StkTagResBean>> callback) {
        getChildTagAndResource(owner, url, params, true, callback);
    }

    /** Every child tag of the URL's tag, each with page "page" of "pageSize" of its own items (nothing is cached). */
    public static void getChildTagAndResource(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache, RequestCallback<List<StkTagResBean>> callback) {
        reply(owner, callback, () -> {
            JSONObject tags = content().getJSONObject("tags");
            JSONObject tag = tags.optJSONObject(Uri.parse(url).getLastPathSegment());
            JSONArray children = tag == null ? null : tag.optJSONArray("children");
            List<StkTagResBean> list = new ArrayList<>();
            for (int i = 0; children != null && i < children.length(); i++) {
                JSONObject child = tags.getJSONObject(children.getString(i));
                list.add(new StkTagResBean(child.getString("name"), items(children.getString(i), child, params)));
            }
            return list;
        });
    }

    /** Items are [name, desc, label]; each links to the bundled guide page by its own id and shows app drawable a001..a015. */
    private static List<StkResBean> items(String id, JSONObject tag, Map<String, Object> params) throws Exception {
        JSONArray items = tag == null ? null : tag.optJSONArray("items");
        int size = (Integer) params.get("pageSize");
        int start = ((Integer) params.get("page") - 1) * size;
        List<StkResBean> list = new ArrayList<>();
        for (int i = start; items != null && i < Math.min(start + size, items.length()); i++) {
            JSONArray item = items.getJSONArray(i);
            list.add(new StkResBean(item.getString(0), item.getString(1), "file:///android_asset/guide.html#" + id + "-" + (i + 1),
                    String.format(Locale.ROOT, "android.resource://%s/drawable/a%03d", Utils.getApp().getPackageName(), i % 15 + 1),
                    Arrays.asList(tag.getString("name"), item.getString(2))));
        }
        return list;
    }

    /** The bundled data, read once. */
    public static synchronized JSONObject content() throws Exception {
        if (sContent == null) {
            try (InputStream in = Utils.getApp().getAssets().open("content.json")) {
                sContent = new JSONObject(ConvertUtils.inputStream2String(in, "UTF-8"));
            }
        }
        return sContent;
    }

    /** Answers on the main thread, in request order, unless the owner is destroyed by then. */
    public static <T> void reply(LifecycleOwner owner, RequestCallback<T> callback, Callable<T> answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            T data;
            try {
                data = answer.call();
            } catch (Exception e) {
                callback.onResult(false, "内容读取失败: " + e.getMessage(), null);
                return;
            }
            callback.onResult(true, "", data);
        });
    }
}
