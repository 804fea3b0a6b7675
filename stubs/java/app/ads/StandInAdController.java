// Stand-in for a real ad network: banners/express are plain labelled views, the other formats a plain closable page.
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import stark.common.core.appconfig.AppConfigManager;

/**
 * Each format renders at once on the calling activity. initAd only keeps the config. Express
 * reports success as soon as its label is added. The page formats report success only when their
 * full-screen dialog is dismissed, by its button or back.
 */
public class StandInAdController extends BaseAdController {

    @Override
    public void initAd(Context ctx, AppConfigManager.ADConfig config) {
        adConfig = config;
    }

    @Override
    public void loadBanner(Activity act, String unitId, ViewGroup container, float width, float height) {
        container.addView(label(act, unitId), (int) width, (int) height);
    }

    /** A height of 0 or less means the view's own height. */
    @Override
    public void loadExpress(Activity act, String unitId, ViewGroup container, float width, float height, IStatEventCallback cb) {
        container.addView(label(act, unitId), (int) width, height > 0 ? (int) height : ViewGroup.LayoutParams.WRAP_CONTENT);
        if (cb != null) cb.onStatOKCb();
    }

    @Override
    public void loadInterstitial(Activity act, String unitId, IStatEventCallback cb) {
        page(act, unitId, cb);
    }

    @Override
    public void loadFullVideo(Activity act, String unitId, IStatEventCallback cb) {
        page(act, unitId, cb);
    }

    @Override
    public void loadRewardVideo(Activity act, String unitId, IStatEventCallback cb) {
        page(act, unitId, cb);
    }

    private static TextView label(Context ctx, String unitId) {
        TextView tv = new TextView(ctx);
        tv.setText("AD " + unitId);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(0xFFDDDDDD);
        return tv;
    }

    /** A full-screen page with the unit's label and a close button; closing it calls cb. */
    private static void page(Activity act, String unitId, IStatEventCallback cb) {
        Dialog dlg = new Dialog(act, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        LinearLayout box = new LinearLayout(act);
        box.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(act);
        close.setText("Close");
        close.setOnClickListener(v -> dlg.dismiss());
        box.addView(close, -2, -2);
        box.addView(label(act, unitId), -1, -1);
        dlg.setContentView(box);
        dlg.setOnDismissListener(d -> {
            if (cb != null) cb.onStatOKCb();
        });
        dlg.show();
    }
}
