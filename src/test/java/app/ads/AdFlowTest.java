/*
 * Drives the app's ad controller, App.sAdController, through EventStatProxy and direct calls under
 * Robolectric. What each ad slot shows is checked by the texts of its views and dialogs. Every
 * test starts from the bundled app_config.json loaded in setUp, and conf rewrites that text to
 * switch slots, types and flags. Each conf call starts again from the file, so edits never pile
 * up. The counter ok, bumped by cb, shows when a caller is released: at once when no ad shows, or
 * only after an ad page is closed.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.wblyxzs.qiushuo.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import flc.ast.App;
import flc.ast.HomeActivity;
import flc.ast.SplashActivity;
import flc.ast.activity.CopyActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

/** The ad flow of BaseAdController as the app registers it, through the stand-in network. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    final EventStatProxy proxy = EventStatProxy.getInstance();
    BaseAdController c;
    /**
     * JUnit makes a new instance for each test method, so ok starts at 0 in every test.
     */
    int ok;
    final IEventStat.IStatEventCallback cb = () -> ok++;

    @Before
    public void setUp() throws Exception {
        conf();
        c = App.sAdController;
        // The controller is a static shared by every test in the process, so the flag, tracked
        // containers and current activity left by an earlier test are reset before initAd.
        c.disabled = false;
        c.adContainers.clear();
        c.mActivity = null;
        c.initAd(RuntimeEnvironment.getApplication(), AppConfigManager.n().adConfig());
    }

    /** Loads the bundled config with each (from, to) text pair replaced. */
    static void conf(String... kv) throws Exception {
        // The relative path is resolved against the working directory the tests run in.
        String s = new String(Files.readAllBytes(Paths.get("stubs/assets/app_config.json")));
        for (int i = 0; i < kv.length; i += 2) {
            // Fails with the missing text as message, so a change to the bundled file that drops a
            // key breaks the test instead of making the edit do nothing. String.replace changes
            // every occurrence, not only the first.
            assertTrue(kv[i], s.contains(kv[i]));
            s = s.replace(kv[i], kv[i + 1]);
        }
        AppConfigManager.n().load(s);
    }

    static CopyActivity copy() {
        // setup() runs create, start, postCreate, resume and visible, so the banner slot is filled
        // as on a resumed screen.
        return Robolectric.buildActivity(CopyActivity.class).setup().get();
    }

    static void tvs(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        // Depth-first in child order, so the joined texts follow the view tree order the
        // assertions spell out.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tvs(((ViewGroup) v).getChildAt(i), out);
    }

    /** The non-empty texts under v, joined by '|'. */
    static String texts(View v) {
        List<TextView> l = new ArrayList<>();
        tvs(v, l);
        // Empty texts are skipped, so a container with no ad yields the empty string.
        return l.stream().map(t -> t.getText().toString()).filter(t -> !t.isEmpty()).collect(Collectors.joining("|"));
    }

    static String texts(Activity a, int id) {
        return texts(a.findViewById(id));
    }

    /** The latest dialog while it shows, else null. */
    static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the newest dialog is checked; an older one that still shows is not seen.
        return d != null && d.isShowing() ? d : null;
    }

    static void click(Dialog d, String text) {
        List<TextView> l = new ArrayList<>();
        tvs(d.getWindow().getDecorView(), l);
        // get() throws when no TextView has exactly this text, failing the test. The looper is
        // idled so work posted by the click runs before the dismissal is checked.
        l.stream().filter(t -> text.equals(t.getText().toString())).findFirst().get().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
    }

    /** Texts of the showing ad page, which is then closed with its button. */
    static String closePage() {
        Dialog d = shown();
        // Read before closing, while the page still shows.
        String s = texts(d.getWindow().getDecorView());
        click(d, "Close");
        return s;
    }

    @Test
    public void appRegistersControllerScreensReachItFirstActivityTracked() throws Exception {
        assertTrue(c instanceof StandInAdController);
        CopyActivity a = copy();
        ViewGroup banner = a.findViewById(R.id.event1Container);
        assertEquals("AD banner-01", texts(banner));
        int w = ScreenUtils.getScreenWidth();
        assertEquals(w, banner.getChildAt(0).getLayoutParams().width);
        // Height is 15% of the screen width, truncated: a 1080 px screen gives 162 px.
        assertEquals((int) (w * 0.15f), banner.getChildAt(0).getLayoutParams().height);
        // The first resumed screen becomes the controller's activity, and its banner the only
        // tracked container.
        assertSame(a, c.mActivity);
        assertEquals(List.of(banner), c.adContainers);

        // second activity: the home's first tab gets banner and express, untracked; one launch ad (type 2), not again when restored
        conf("\"type\": 1}}", "\"type\": 2}}");
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("AD banner-01", texts(h, R.id.event1Container));
        assertEquals("AD express-01", texts(h, R.id.event5Container));
        assertEquals(w, ((ViewGroup) h.findViewById(R.id.event5Container)).getChildAt(0).getLayoutParams().width);
        assertEquals(1, c.adContainers.size());
        // Taken as the first shown dialog rather than the newest; launch type 2 gives the
        // full-video page, as showAd with type 2 does below.
        Dialog launch = ShadowDialog.getShownDialogs().get(0);
        assertEquals("Close|AD full-video-01", texts(launch.getWindow().getDecorView()));
        assertTrue(launch.isShowing());
        // A non-null Bundle makes this a restored start. Counting every shown dialog that holds an
        // ad text, open or not, proves no second launch ad appeared.
        Robolectric.buildActivity(HomeActivity.class).setup(new Bundle());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> texts(d.getWindow().getDecorView()).contains("AD ")).count());
    }

    @Test
    public void disableAndSkipEmptyTrackedContainersAndStopAds() {
        CopyActivity a = copy();
        ViewGroup banner = a.findViewById(R.id.event1Container);
        FrameLayout express = new FrameLayout(a);
        // A container outside any layout still becomes tracked when passed to statEvent5, making
        // two with the banner.
        proxy.statEvent5(a, express);
        assertEquals(2, c.adContainers.size());
        proxy.statDisable(true);
        // Disabling empties each tracked container and forgets them all at once.
        assertEquals(0, banner.getChildCount() + express.getChildCount() + c.adContainers.size());
        assertEquals("", texts(copy(), R.id.event1Container));
        proxy.statEvent2(a);
        proxy.statLaunch(a);
        assertNull(shown());
        proxy.statPage(a, 2, cb);
        proxy.statEvent4(a, cb);
        // With ads off, the page call and the reward call each run the callback at once, one time
        // each.
        assertEquals(2, ok);

        // skipping (disabled flag) with tracked containers empties them and the given one
        proxy.statDisable(false);
        proxy.statEvent1(a, banner);
        assertEquals(List.of(banner), c.adContainers);
        c.disabled = true;
        express.addView(new View(a));
        proxy.statEvent5(a, express);
        assertEquals(0, banner.getChildCount() + express.getChildCount() + c.adContainers.size());
        // nothing tracked: the given container stays as it is
        express.addView(new View(a));
        proxy.statEvent1(a, express);
        assertEquals(1, express.getChildCount());
    }

    @Test
    public void reviewingAndDisabledTypesStopTheirCalls() throws Exception {
        conf("\"reviewing\": false", "\"reviewing\": true");
        assertTrue(proxy.isReviewing());
        CopyActivity a = copy();
        FrameLayout x = new FrameLayout(a);
        proxy.statEvent5(a, x);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.event1Container)).getChildCount() + x.getChildCount());
        // The default 0 covers a run where the key was never written.
        int launches = a.getSharedPreferences("app_config", 0).getInt("launch_count", 0);
        proxy.statEvent2(a);
        proxy.statLaunch(a);
        assertNull(shown());
        // The two launch calls together raise the stored count by exactly one, although no ad
        // shows.
        assertEquals(launches + 1, a.getSharedPreferences("app_config", 0).getInt("launch_count", 0));
        proxy.statPage(a, 2, cb);
        proxy.statEvent4(a, cb);
        c.adConfig = null;
        c.showSplash(a, AppConfigManager.n().adConfig(), (SplashActivity.SplashFinishListener) s -> ok++);
        // adConfig was nulled so this shows showSplash stored nothing while the flag is on; its
        // finish listener still ran, making three callbacks.
        assertNull(c.adConfig);
        assertEquals(3, ok);

        // banner off, unknown launch type: express only, no launch ad
        conf("\"1\": {\"enable\": true}", "\"1\": {}", "\"type\": 1}}", "\"type\": 9}}");
        // Restores the reference nulled above. This config came fresh from the file, so the flag
        // is back off and express ads show again.
        c.adConfig = AppConfigManager.n().adConfig();
        assertEquals("", texts(copy(), R.id.event1Container));
        proxy.statEvent5(a, x);
        assertEquals("AD express-01", texts(x));
        proxy.statLaunch(a);
        assertNull(shown());
        // express and launch off
        conf("\"2\": {\"enable\": true}", "\"2\": {}", "\"3\": {\"enable\": true", "\"3\": {\"enable\": false");
        // x still holds the earlier express view; clearing it lets a count of 0 prove no new ad
        // was added.
        x.removeAllViews();
        proxy.statEvent5(a, x);
        proxy.statLaunch(a);
        assertEquals(0, x.getChildCount());
        assertNull(shown());
        // The banner is back because conf starts from the bundled file each time, dropping the
        // edits made before.
        assertEquals("AD banner-01", texts(copy(), R.id.event1Container));
    }

    @Test
    public void showAdFormatsAndRewardCallbacks() {
        CopyActivity a = copy();
        String[] pages = {"Close|AD interstitial-01", "Close|AD full-video-01", "Close|AD reward-video-01"};
        for (int t = 1; t <= 3; t++) {
            c.showAd(a, t, cb);
            // For types 1 to 3 the callback waits for the page: ok is t - 1 while it shows and t
            // once it is closed.
            assertEquals(t - 1, ok);
            assertEquals(pages[t - 1], closePage());
            assertEquals(t, ok);
        }
        c.showAd(a, 4, cb);
        // Type 4 shows one of the three pages, without fixing which one.
        assertTrue(List.of(pages).contains(closePage()));
        c.showAd(a, 0, cb);
        assertNull(shown());
        // Type 0 shows nothing yet still runs the callback: 3 + 1 for type 4 + 1 = 5.
        assertEquals(5, ok);

        proxy.statEvent4(a, (IEventStat.IStatEventRewardCallback) () -> ok++);
        // A reward callback waits for the page too. Closing it, then the page of the next plain
        // call, brings ok from 5 to 7.
        assertEquals(5, ok);
        assertEquals(pages[2], closePage());
        proxy.statEvent4(a, cb);
        assertEquals(pages[2], closePage());
        assertEquals(7, ok);
        c.disabled = true;
        proxy.statEvent4(a, cb);
        c.disabled = false;
        c.adConfig = null;
        proxy.statEvent4(a, cb);
        assertNull(shown());
        // The disabled flag and a missing config each make statEvent4 run the callback at once
        // with no page: 7 + 2 = 9.
        assertEquals(9, ok);
    }

    @Test
    public void statPageConfirmDialogOrDirectAd() throws Exception {
        CopyActivity a = copy();
        // In each round two visits run the callback at once and the third asks first. Round 1
        // starts at ok 3, so it expects 5, then 6.
        for (int round = 0; round < 2; round++) {
            proxy.statPage(a, 2, cb);
            proxy.statPage(a, 2, cb);
            assertNull(shown());
            assertEquals(2 + round * 3, ok);
            proxy.statPage(a, 2, cb);
            Dialog d = shown();
            View root = d.getWindow().getDecorView();
            // The header is four fifths of the screen width in integer math: 1080 px gives 864.
            assertEquals(ScreenUtils.getScreenWidth() * 4 / 5, root.findViewById(R.id.iv_header).getLayoutParams().height);
            assertEquals("AD express-01", texts(root.findViewById(R.id.rl_container)));
            assertEquals("AD express-01|Watch a short ad to go on?|Watch|Not now", texts(root));
            // Watching dismisses the question and then shows the interstitial; the callback runs
            // only once that page is closed.
            click(d, "Watch");
            assertEquals("Close|AD interstitial-01", closePage());
            assertEquals(3 + round * 3, ok);
        }
        // cancel keeps the page state: the next visit asks again, no ad, no callback
        proxy.statPage(a, 2, cb);
        proxy.statPage(a, 2, cb);
        proxy.statPage(a, 2, cb);
        click(shown(), "Not now");
        assertNull(shown());
        proxy.statPage(a, 2, cb);
        assertNotNull(shown());
        // 6 from the rounds plus the two direct visits; neither cancelling nor the second question
        // ran the callback.
        assertEquals(8, ok);

        // without the dialog (and for page 0) the ad shows directly and the state resets
        conf("\"showDlg\": true", "\"showDlg\": false");
        ok = 0;
        // Four visits end with the full-video page showing, and after it is closed ok is 4.
        for (int i = 0; i < 4; i++) proxy.statPage(a, 3, cb);
        assertEquals("Close|AD full-video-01", closePage());
        assertEquals(4, ok);
        // Adds a page 0 entry at the head of the pages map; type 3 gives the reward-video page at
        // once.
        conf("\"pages\": {", "\"pages\": {\"0\": {\"type\": 3}, ");
        proxy.statPage(a, 0, cb);
        assertEquals("Close|AD reward-video-01", closePage());
        // Page 7 has no entry, so it only runs the callback: 5 + 1 = 6.
        proxy.statPage(a, 7, cb);
        assertEquals(6, ok);

        c.reportUmengEvent(a, "ad_page", "shown");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UmengUtil");
        // The report is logged under the helper's tag as the event name followed by its one key
        // and value in map form. Only the newest entry for that tag is checked.
        assertEquals("ad_page {state=shown}", logs.get(logs.size() - 1).msg);
    }
}
