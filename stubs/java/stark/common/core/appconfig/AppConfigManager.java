// Stand-in for the SDK's remote ad-config service: reads the bundled assets/app_config.json (or a config given to load).
package stark.common.core.appconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AppConfigManager {

    private static AppConfigManager instance;
    private JSONObject conf;
    private final Map<Integer, PageFFTConfig> pages = new HashMap<>();

    public static AppConfigManager n() {
        if (instance == null) {
            instance = new AppConfigManager();
            try (InputStream in = Utils.getApp().getAssets().open("app_config.json")) {
                instance.load(ConvertUtils.inputStream2String(in, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** (Re)reads the whole config; page visit counters start again from 0. */
    public void load(String json) {
        try {
            conf = new JSONObject(json);
            pages.clear();
            JSONObject pg = conf.getJSONObject("pages");
            for (Iterator<String> it = pg.keys(); it.hasNext(); ) {
                String key = it.next();
                pages.put(Integer.parseInt(key), new PageFFTConfig(pg.getJSONObject(key)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Counts this launch (persisted) and returns the number of launches so far. */
    public int c(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("app_config", Context.MODE_PRIVATE);
        int count = sp.getInt("launch_count", 0) + 1;
        sp.edit().putInt("launch_count", count).apply();
        return count;
    }

    /** True while the app is under review: no ads at all. */
    public boolean d(Context ctx) {
        return conf.optBoolean("reviewing");
    }

    /** Ad format config by type: 1 banner, 2 express, 3 launch. An unknown type is disabled. */
    public AFTConfig e(int type) {
        return new AFTConfig(conf.optJSONObject("ads").optJSONObject(String.valueOf(type)));
    }

    /** Page ad config of a page type, or null when that page has none. */
    public PageFFTConfig p(int pageId) {
        return pages.get(pageId);
    }

    public CFMConfig i() {
        return new CFMConfig(conf.optJSONObject("confirm"));
    }

    public CFMTextConfig j() {
        return new CFMTextConfig(conf.optJSONObject("confirm"));
    }

    /** The ad unit ids handed to the ad controller at app start. */
    public ADConfig adConfig() {
        return new ADConfig(conf.optJSONObject("ids"));
    }

    public static class AFTConfig {
        private final JSONObject o;

        AFTConfig(JSONObject o) {
            this.o = o != null ? o : new JSONObject();
        }

        public boolean isADEnable() {
            return o.optBoolean("enable");
        }

        public int getADType() {
            return o.optInt("type");
        }
    }

    /** Shows an ad of its type once every "threshold" visits of the page. */
    public static class PageFFTConfig {
        private final int threshold;
        private final int type;
        private int visits;

        PageFFTConfig(JSONObject o) {
            threshold = o.optInt("threshold", 1);
            type = o.optInt("type");
        }

        /** Counts a visit; true when the visits reached the threshold. */
        public boolean checkADState() {
            return ++visits >= threshold;
        }

        public int getADType() {
            return type;
        }

        public void resetState() {
            visits = 0;
        }
    }

    public static class CFMConfig {
        private final JSONObject o;

        CFMConfig(JSONObject o) {
            this.o = o;
        }

        public boolean isShowDlg() {
            return o.optBoolean("showDlg");
        }

        public boolean isShowVIPBtn() {
            return o.optBoolean("showVipBtn");
        }

        public boolean isShowDlgAd() {
            return o.optBoolean("showDlgAd");
        }
    }

    public static class CFMTextConfig {
        private final JSONObject o;

        CFMTextConfig(JSONObject o) {
            this.o = o;
        }

        public String getContent() {
            return o.optString("content");
        }

        public String getCancelText() {
            return o.optString("cancel");
        }

        public String getSureText() {
            return o.optString("sure");
        }

        public String getVipText() {
            return o.optString("vip");
        }
    }

    public static class ADConfig {
        private final JSONObject o;

        ADConfig(JSONObject o) {
            this.o = o;
        }

        public String idBanner() {
            return o.optString("banner");
        }

        public String idInterstitial() {
            return o.optString("interstitial");
        }

        public String idFullVideo() {
            return o.optString("fullVideo");
        }

        public String idRewardVideo() {
            return o.optString("rewardVideo");
        }

        public String idExpress() {
            return o.optString("express");
        }
    }
}
