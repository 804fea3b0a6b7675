/*
 * Shared base for ad controllers: subclasses supply the loaders for banner, interstitial,
 * full-screen video, reward video and express ads, and this class decides whether each request
 * goes ahead. The entry points check AppConfigManager.n().d, then shouldSkipAd, and where used a
 * slot config from e(...) or a page config from p(...), before passing an adConfig unit id to a
 * loader. Banner and express containers from the first activity seen are kept in adContainers so
 * removeAdViews, also run by statDisable(true), can empty them later. showAd, showRewardVideo and
 * statPage call onStatOKCb themselves when they decide not to load an ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;

import flc.ast.SplashActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stark.common.api.R;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.UmengUtil;

public abstract class BaseAdController implements IEventStat {

    /**
     * Set by statDisable; while true, shouldSkipAd returns true and the gated entry points load
     * nothing.
     */
    public boolean disabled = false;
    public boolean debug;
    /**
     * Containers that received banner or express ads from mActivity; removeAdViews empties and
     * then forgets them.
     */
    public List<ViewGroup> adContainers;
    /**
     * First activity passed to statEvent1 or statEvent5, never reset in this class, so only
     * containers from that same instance are collected for later removal.
     */
    public Activity mActivity;
    /**
     * Source of every unit id; while it is null the gated load paths skip loading.
     */
    public AppConfigManager.ADConfig adConfig;

    public BaseAdController() {
        debug = false;
        disabled = false;
        adContainers = new ArrayList<>();
    }

    /**
     * True when ads were turned off through statDisable or UserSysEventProxy reports the user as
     * VIP.
     */
    public boolean shouldSkipAd() {
        return disabled || UserSysEventProxy.getInstance().isVip();
    }

    public abstract void initAd(Context ctx, AppConfigManager.ADConfig adConfig);

    public interface SplashCallback {

    }

    /**
     * Calls initAd unless isReviewing is true, then reports completion with true at once either
     * way. The callback must implement SplashActivity.SplashFinishListener, or the cast throws
     * ClassCastException.
     */
    public void showSplash(Context ctx, AppConfigManager.ADConfig adConfig, SplashCallback callback) {
        if (!isReviewing()) {
            initAd(ctx, adConfig);
        }
        ((SplashActivity.SplashFinishListener) callback).onInitFinished(true);
    }

    /**
     * Dispatches on ad type: 1 interstitial, 2 full-screen video, 3 reward video, 4 recurses with
     * a type from MathUtil.randomInt(1, 3), and any other value only reports success to cb. Types
     * 1 to 3 hand cb to the loader and dereference adConfig without a null check, so it must be
     * set first.
     */
    public void showAd(Activity act, int pageId, IStatEventCallback cb) {
        switch (pageId) {
            case 1:
                loadInterstitial(act, adConfig.idInterstitial(), cb);
                break;
            case 2:
                loadFullVideo(act, adConfig.idFullVideo(), cb);
                break;
            case 3:
                loadRewardVideo(act, adConfig.idRewardVideo(), cb);
                break;
            case 4:
                showAd(act, MathUtil.randomInt(1, 3), cb);
                break;
            default:
                if (cb != null) cb.onStatOKCb();
                break;
        }
    }

    /**
     * Sends one analytics event with a single attribute under the key state, e.g. eventAttr
     * "shown" gives {state=shown}.
     */
    public void reportUmengEvent(Context ctx, String eventId, String eventAttr) {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", eventAttr);
        UmengUtil.umEvent(ctx, eventId, map);
    }

    @Override
    public boolean isReviewing() {
        return AppConfigManager.n().d(Utils.getApp());
    }

    @Override
    public void statDisable(boolean disable) {
        disabled = disable;
        if (disabled) {
            removeAdViews(null);
        }
    }

    @Override
    public void enableDebug(boolean enable) {
        debug = enable;
    }

    /**
     * Empties each tracked container, then the given one, and forgets the tracked list. When
     * nothing is tracked it returns straight away, so the given container keeps its views in that
     * case; null entries and a null container are skipped.
     */
    public final void removeAdViews(ViewGroup container) {
        if (adContainers.isEmpty()) {
            return;
        }
        for (ViewGroup vg : adContainers) {
            if (vg != null) {
                vg.removeAllViews();
            }
        }
        if (container != null) {
            container.removeAllViews();
        }
        adContainers.clear();
    }

    // banner
    public abstract void loadBanner(Activity act, String unitId, ViewGroup container, float width, float height);

    @Override
    public void statEvent1(Activity act, ViewGroup container) {
        // Default banner spans the screen width with a height of 15% of it, e.g. 1080 px wide
        // gives 162.
        statEvent1(act, container, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15f);
    }

    @Override
    public void statEvent1(Activity act, ViewGroup container, boolean post) {
        statEvent1(act, container, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15f);
    }

    /**
     * Requests a banner only when a container is given, d returns false, slot e(1) is enabled and
     * shouldSkipAd is false; skipping for VIP or disabled state also clears this container and all
     * tracked ones.
     */
    @Override
    public void statEvent1(Activity act, ViewGroup container, float width, float height) {
        if (container == null) {
            return;
        }
        AppConfigManager ads = AppConfigManager.n();
        if (ads.d(act)) {
            return;
        }
        // ad disabled
        AppConfigManager.AFTConfig afConf = ads.e(1);
        if (!afConf.isADEnable()) {
            return;
        }
        if (shouldSkipAd()) {
            // remove ads
            removeAdViews(container);
            return;
        }
        // The first caller becomes mActivity; containers from any other activity still get a
        // banner but are not tracked.
        if (mActivity == null) {
            mActivity = act;
        }
        // collect container so its ads can be removed later
        if (mActivity == act) {
            adContainers.add(container);
        }
        if (adConfig != null) {
            loadBanner(act, adConfig.idBanner(), container, width, height);
        }
    }

    @Override
    public void statEvent2(Activity act) {
        // Interstitial with no callback; unlike the banner path it consults no e(...) slot config.
        if (AppConfigManager.n().d(act)) {
            return;
        }
        if (shouldSkipAd()) {
            return;
        }
        if (adConfig != null) {
            loadInterstitial(act, adConfig.idInterstitial(), null);
        }
    }

    // interstitial
    public abstract void loadInterstitial(Activity act, String unitId, IStatEventCallback cb);

    @Override
    public void statEvent3(Activity act, IStatEventCallback cb) {
        // do nothing
    }

    // reward video
    public abstract void loadRewardVideo(Activity act, String unitId, IStatEventCallback cb);

    // fullscreen video
    public abstract void loadFullVideo(Activity act, String unitId, IStatEventCallback cb);

    /**
     * Plays a reward video, but when d is true, ads are skipped or adConfig is missing it calls
     * cb.onStatOKCb immediately so the caller proceeds without an ad.
     */
    public final void showRewardVideo(Activity act, IStatEventCallback cb) {
        AppConfigManager ads = AppConfigManager.n();
        if (ads.d(act)) {
            if (cb != null) cb.onStatOKCb();
            return;
        }
        if (shouldSkipAd()) {
            if (cb != null) cb.onStatOKCb();
            return;
        }
        if (adConfig != null) {
            loadRewardVideo(act, adConfig.idRewardVideo(), cb);
        } else {
            if (cb != null) cb.onStatOKCb();
        }
    }

    /**
     * Both overloads share showRewardVideo; the reward callback is passed on as an
     * IStatEventCallback.
     */
    @Override
    public void statEvent4(Activity act, IStatEventRewardCallback cb) {
        showRewardVideo(act, cb);
    }

    @Override
    public void statEvent4(Activity act, IStatEventCallback cb) {
        showRewardVideo(act, cb);
    }

    // launch ad, shown when enabled in the config
    @Override
    public void statLaunch(Activity act) {
        AppConfigManager ads = AppConfigManager.n();
        // ads.c(act) runs before every check, including the d check, on each launch.
        ads.c(act);
        if (ads.d(act)) {
            return;
        }
        if (shouldSkipAd()) {
            return;
        }
        if (adConfig != null) {
            // Slot 3 decides both whether a launch ad appears and which type showAd receives; a
            // type outside 1 to 4 shows nothing, as no callback is given.
            AppConfigManager.AFTConfig afConf = ads.e(3);
            if (afConf.isADEnable()) {
                showAd(act, afConf.getADType(), null);
            }
        }
    }

    @Override
    public void statEvent5(Activity act, ViewGroup container) {
        // Default express size is the full screen width with height 0 and no callback.
        statEvent5(act, container, ScreenUtils.getScreenWidth(), 0, null);
    }

    @Override
    public void statEvent5(Activity act, ViewGroup container, float width, float height) {
        statEvent5(act, container, width, height, null);
    }

    /**
     * Same gating as the banner path but with slot e(2); early exits never call cb, and a null
     * container is not tracked yet is still passed to loadExpress.
     */
    @Override
    public void statEvent5(Activity act, ViewGroup container, float width, float height, IStatEventCallback cb) {
        AppConfigManager ads = AppConfigManager.n();
        if (ads.d(act)) {
            return;
        }
        AppConfigManager.AFTConfig exConf = ads.e(2);
        if (!exConf.isADEnable()) {
            return;
        }
        if (shouldSkipAd()) {
            // remove ads
            removeAdViews(container);
            return;
        }

        if (mActivity == null) {
            mActivity = act;
        }
        // collect container so its ads can be removed later
        if (mActivity == act && container != null) {
            adContainers.add(container);
        }

        // load express
        if (adConfig != null) {
            loadExpress(act, adConfig.idExpress(), container, width, height, cb);
        }
    }

    // express ad
    public abstract void loadExpress(Activity act, String unitId, ViewGroup container, float width, float height, IStatEventCallback cb);

    /**
     * Every early exit (d true, ads skipped, no adConfig, no page config, or checkADState false)
     * calls cb.onStatOKCb so the page flow continues.
     */
    @Override
    public void statPage(Activity act, int pageId, IStatEventCallback cb) {
        AppConfigManager ads = AppConfigManager.n();
        if (ads.d(act)) {
            if (cb != null) {
                cb.onStatOKCb();
            }
            return;
        }
        if (shouldSkipAd()) {
            if (cb != null) {
                cb.onStatOKCb();
            }
            return;
        }
        if (adConfig == null) {
            if (cb != null) {
                cb.onStatOKCb();
            }
            return;
        }
        AppConfigManager.PageFFTConfig pgConf = ads.p(pageId);
        LogUtils.d(pgConf);
        if (pgConf == null) {
            if (cb != null) {
                cb.onStatOKCb();
            }
            return;
        }
        // check fft
        if (!pgConf.checkADState()) {
            if (cb != null) {
                cb.onStatOKCb();
            }
            return;
        }

        // check if need show dlg
        AppConfigManager.CFMConfig cnfmConf = ads.i();
        // With the dialog enabled and a non-zero page, the ad waits for the user's choice; cb and
        // pgConf go to ConfirmDialogListener instead, so resetState is not called on this path.
        if (cnfmConf.isShowDlg() && pageId != 0) {
            AppConfigManager.CFMTextConfig textConf = ads.j();
            String vipStr = "";
            if (cnfmConf.isShowVIPBtn()) {
                vipStr = textConf.getVipText();
            }
            // show dlg
            FrameLayout layout = DialogUtil.asYNCConfirm(act, "",
                textConf.getContent(), textConf.getCancelText(), textConf.getSureText(), vipStr,
                new ConfirmDialogListener(this, act, pgConf, cb),
                new CancelDialogListener(this, act));
            // Header image uses the full width and 4/5 of screen width for height.
            // For example, 1080 gives 864.
            RelativeLayout.LayoutParams imgLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth() * 4 / 5);
            layout.findViewById(R.id.iv_header).setLayoutParams(imgLp);
            RelativeLayout container = layout.findViewById(R.id.rl_container);
            if (cnfmConf.isShowDlgAd()) {
                // ad inside the dialog
                int ww = ScreenUtils.getScreenWidth() * 4 / 5 - 20;
                float adSize = SizeUtils.px2dp(ww);
                EventStatProxy.getInstance().statEvent5(act, container, adSize, adSize);
            }
        } else {
            // show the ad directly and reset the page state
            showAd(act, pgConf.getADType(), cb);
            pgConf.resetState();
        }
    }

}
