/*
 * Starts the app from its splash screen, checks that it hands over to the home screen, then walks
 * the home's three tabs. For each tab it selects it, drains the main looper, checks the pager's
 * current page and that a view known to sit on that page exists. It then prints a description of
 * the whole window, starting from that view's root, so the run's output shows what each tab put on
 * screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wblyxzs.qiushuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start as a user meets it: the launcher runs the splash step and opens the home, whose three
 * tabs show the guide, fun and drawing pages. Prints what the home holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensHomeWithThreeTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric keeps one shared record of started activities, so the application's shadow
        // also sees a start requested by the splash activity.
        Intent next = shadowOf(splash.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // Building home from the captured intent opens it the way the launcher path does.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TabLayout tabs = home.findViewById(R.id.homeTabs);
        assertEquals(3, tabs.getTabCount());
        // One view id per tab, in tab order, taken as proof that page's content is present.
        int[] pageViews = {R.id.tabLayout, R.id.iv1, R.id.ivOrdinaryDrawingBoard};
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            // Idling after select lets any posted pager and fragment work run before the current
            // page is read.
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager2 pager = home.findViewById(R.id.homePager);
            assertEquals(i, pager.getCurrentItem());
            assertNotNull(home.findViewById(pageViews[i]));
            System.out.println("Home tab " + tabs.getTabAt(i).getText() + ": " + describe(home.findViewById(pageViews[i]).getRootView()));
        }
    }

    /** Names the visible views with ids or text, so the run shows what the screen holds. */
    static String describe(View v) {
        StringBuilder sb = new StringBuilder();
        // An invisible or gone view returns "" at once, so none of its children are described
        // either.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Ids above 0x7f000000 are taken as the app's own resources; a view with a framework id or
        // no id adds no name, but its children are still walked.
        if (v.getId() != View.NO_ID && v.getId() > 0x7f000000) {
            sb.append(v.getResources().getResourceEntryName(v.getId()));
            if (v instanceof TextView) {
                // Text views add their text in quotes after the id name, for example
                // tvQuestion="…".
                sb.append("=\"").append(((TextView) v).getText()).append('"');
            }
            sb.append(' ');
        }
        if (v instanceof ViewGroup) {
            // Walks the children depth-first in child order, so the names appear in the same order
            // as in the view tree.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(describe(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
