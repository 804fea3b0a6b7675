/*
 * Covers the fun tab's embedded joke list and its random-refresh button, the joke collection
 * screen's tabs and copy button, and a failing content read. The fun tab's fragment is looked up
 * by tag "f1" after tab 1 is selected. The second test uses reflection to put an empty JSON object
 * into StkResApi's static sContent, then resets it to null in a finally block.
 */
package flc.ast;

import static flc.ast.ContentTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.wblyxzs.qiushuo.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import flc.ast.activity.JokeDaquanActivity;
import flc.ast.fragment.FragmentJoke;
import stark.common.api.StkResApi;

/** The fun tab's jokes, the joke collection screen, copying and a failed request. */
@RunWith(RobolectricTestRunner.class)
public class JokeTest {

    /**
     * The embedded list and every collection page all use the rvJoke id.
     */
    static RecyclerView jokes(Fragment f) {
        return f.requireView().findViewById(R.id.rvJoke);
    }

    static Fragment funTab(FragmentActivity home) {
        ((TabLayout) home.findViewById(R.id.homeTabs)).getTabAt(1).select();
        idle();
        // Tag "f1" belongs to tab index 1, which was just selected.
        return home.getSupportFragmentManager().findFragmentByTag("f1");
    }

    /** ToastUtils puts its text in the toast's own view. */
    static String toast() {
        // Reads the message TextView from the latest toast's view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void funTabListsJokesOpensCollectionAndCopies() {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment f3 = funTab(home);
        // The jokes come from a FragmentJoke nested inside the tab fragment's flJoke container.
        FragmentJoke embedded = (FragmentJoke) f3.getChildFragmentManager().findFragmentById(R.id.flJoke);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) jokes(embedded).getAdapter();
        // Each load shows ten jokes.
        assertEquals(10, adapter.getItemCount());
        Object before = adapter.getItem(0);
        f3.requireView().findViewById(R.id.ivRandom).performClick();
        idle();
        // Checked by identity: after a refresh the first item must be a new object, while the
        // count stays at ten.
        assertNotSame(before, adapter.getItem(0));
        assertEquals(10, adapter.getItemCount());

        f3.requireView().findViewById(R.id.iv2).performClick();
        Intent next = shadowOf(home.getApplication()).getNextStartedActivity();
        JokeDaquanActivity a = Robolectric.buildActivity(JokeDaquanActivity.class, next).setup().get();
        idle();
        // The tab count and titles come from the joke string array, and each title sits in the
        // custom tab view's tvTab.
        String[] titles = a.getResources().getStringArray(R.array.joke);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTab)).getText().toString());
        }
        // ContentTest.assertTab checks a tab's selected look; selecting tab 2 must move that look
        // off tab 0.
        ContentTest.assertTab(tabs, 0, true);
        tabs.getTabAt(2).select();
        idle();
        ContentTest.assertTab(tabs, 0, false);
        ContentTest.assertTab(tabs, 2, true);
        // The page for tab 2 has the tag "f2".
        RecyclerView rv = jokes(a.getSupportFragmentManager().findFragmentByTag("f2"));
        assertEquals(10, rv.getAdapter().getItemCount());

        View row = rv.getChildAt(0);
        row.findViewById(R.id.ivCopy).performClick();
        idle();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the row's text, followed by a copy-success toast.
        assertEquals(((TextView) row.findViewById(R.id.tvContent)).getText().toString(), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(a.getString(R.string.copy_success), toast());
    }

    @Test
    public void unreadableContentShowsTheFailureAsToast() throws Exception {
        Fragment f3 = funTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
        Field content = StkResApi.class.getDeclaredField("sContent");
        content.setAccessible(true);
        // An empty object has none of the content the fun tab reads, so the random click fails.
        content.set(null, new JSONObject());
        try {
            f3.requireView().findViewById(R.id.ivRandom).performClick();
            idle();
        } finally {
            // Reset in finally because the field is static and outlives this test.
            content.set(null, null);
        }
        // Only the failure message's prefix is checked.
        assertTrue(toast().startsWith("内容读取失败"));
    }
}
