/*
 * Drives RiddlePlayActivity under Robolectric the way a player would, then checks the screen, the
 * played sounds, the saved level and the collect list. Each test starts with the level and solved
 * prefs cleared and with a full copy of the riddle list, so the question and answer expected at
 * level n come from that list by index. Helpers read the four answer rows, the drawable ids of
 * their backgrounds and the level dialog's grid. Every click is followed by draining the main
 * looper, so posted callbacks and adapter updates have run before a test asserts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;
import com.wblyxzs.qiushuo.R;

import collect.CollectManager;
import flc.ast.activity.RiddlePlayActivity;
import manager.RiddleLevelManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Riddles as a user plays them: answers, hint, next level, the level dialog and what is kept. */
@RunWith(RobolectricTestRunner.class)
public class RiddleTest {

    /**
     * The prefs key for the stored level, built from the function "riddle" and an empty second
     * part; tests put and read the level directly under it.
     */
    private static final String LEVEL = RiddleLevelManager.getLevelKey("riddle", "");
    /**
     * All riddles in list order; store.get(n) is the riddle expected at level n, counting from 0.
     */
    private List<Riddle> store;

    @Before
    public void reset() {
        // Clearing both stores means every test starts at level 0 with nothing marked solved,
        // whatever earlier tests saved.
        RiddleLevelManager.prefs.clear();
        SPUtils.getInstance("riddle_solved").clear();
        store = new ArrayList<>();
        // Kind "" with offset 0 and limit 1000 asks for every riddle; the list comes through a
        // callback posted to the main looper, so store stays empty until idle() below runs it.
        RiddleDaoHelperManager.getRiddleDbHelper().getByKind("", 0, 1000, store::addAll);
        idle();
    }

    private static void idle() {
        // Runs the main-looper tasks that are due now; tasks delayed into the future need idleFor
        // instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RiddlePlayActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible; idling afterwards
        // lets callbacks posted during setup run before a test reads the screen.
        RiddlePlayActivity a = Robolectric.buildActivity(RiddlePlayActivity.class, intent).setup().get();
        idle();
        return a;
    }

    private static View row(RiddlePlayActivity a, int i) {
        RecyclerView rv = a.findViewById(R.id.rvAnswer);
        // findViewByPosition gives null for a position with no laid-out view, which the home test
        // uses to show there is no fifth row.
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static String answer(RiddlePlayActivity a, int i) {
        return ((TextView) row(a, i).findViewById(R.id.tvAnswer)).getText().toString();
    }

    /** Index of the row holding the answer of riddle level; -1 if none. */
    private int keyRow(RiddlePlayActivity a, int level) {
        // Compares the first four row texts with the stored riddle's key, so a mismatch between
        // screen and data shows up as -1.
        for (int i = 0; i < 4; i++) if (answer(a, i).equals(store.get(level).getRiddleKey())) return i;
        return -1;
    }

    private static int bg(View v) {
        // Gives the drawable resource id the background was inflated from, so tests compare
        // backgrounds by resource id rather than by pixels.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static int rowBg(RiddlePlayActivity a, int i) {
        return bg(row(a, i).findViewById(R.id.llAnswer));
    }

    private static void click(View v) {
        // performClick runs the listener synchronously; idle then flushes whatever the listener
        // posted.
        v.performClick();
        idle();
    }

    private static String question(RiddlePlayActivity a) {
        return ((TextView) a.findViewById(R.id.tvQuestion)).getText().toString();
    }

    private static boolean nextEnabled(RiddlePlayActivity a) {
        // The next button counts as enabled only while it has a click listener, so the test checks
        // the listener rather than isEnabled.
        return shadowOf((View) a.findViewById(R.id.ivNextLevel)).getOnClickListener() != null;
    }

    private static List<String> sounds() {
        List<String> out = new ArrayList<>();
        // The sound stub writes each played sound as a debug log under this tag, so the list holds
        // the played sounds in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RiddleSound")) out.add(item.msg);
        return out;
    }

    /** Opens the level dialog and returns its grid. */
    private static RecyclerView levels(RiddlePlayActivity a) {
        click(a.findViewById(R.id.ivLevel));
        // The level dialog is found as the latest dialog Robolectric recorded; the assertion fails
        // if the click did not show it.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d.findViewById(R.id.rvSelectLevel);
    }

    private static int levelBg(RecyclerView grid, int i) {
        return bg(grid.getLayoutManager().findViewByPosition(i).findViewById(R.id.tvLevel));
    }

    @Test
    public void homeRiddleTabOpensStoredLevelWithKeyAndThreeOthersShuffled() {
        // Picks the second home tab and clicks its first picture to capture the intent that starts
        // the riddle screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.homeTabs)).getTabAt(1).select();
        idle();
        home.findViewById(R.id.iv1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RiddlePlayActivity.class.getName(), intent.getComponent().getClassName());
        Set<String> keys = new HashSet<>();
        for (Riddle r : store) keys.add(r.getRiddleKey());
        Set<Integer> keyRows = new HashSet<>();
        // Opening the same intent ten times checks the answer order: each time four distinct
        // answers, all riddle keys, one of them level 0's key. If the key row were uniformly
        // random, all ten runs would share one row with chance 4 × (1/4)^10, about 1 in 262,000.
        for (int n = 0; n < 10; n++) {
            RiddlePlayActivity a = open(intent);
            assertEquals(store.get(0).getRiddleDes(), question(a));
            Set<String> answers = new HashSet<>();
            for (int i = 0; i < 4; i++) answers.add(answer(a, i));
            // No view at position 4 means the list holds exactly four answers.
            assertNull(row(a, 4));
            assertEquals(4, answers.size());
            assertTrue(keys.containsAll(answers));
            keyRows.add(keyRow(a, 0));
        }
        assertFalse(keyRows.contains(-1));
        assertTrue("key always in one row: " + keyRows, keyRows.size() > 1);
    }

    @Test
    public void rightAnswerPassesLevelAndEnablesNextButNotOnLast() {
        // A null intent opens the screen at the stored level, which reset() left at 0.
        RiddlePlayActivity a = open(null);
        assertFalse(nextEnabled(a));
        // Before any answer, level 1's cell shows the not-passed background; the dialog is
        // dismissed so it does not sit over the rows.
        assertEquals(R.drawable.aweitongg, levelBg(levels(a), 0));
        ShadowDialog.getLatestDialog().dismiss();
        int k = keyRow(a, 0);
        click(row(a, k));
        assertEquals(List.of("pass"), sounds());
        assertEquals(R.drawable.azhengque, rowBg(a, k));
        assertTrue(CollectManager.getInstance().isCollect(store.get(0).getRiddleDes()));
        assertTrue(nextEnabled(a));
        // Advances the main looper's clock by 300 ms, running any tasks delayed up to then, before
        // the level dialog is opened again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView grid = levels(a);
        assertEquals(R.drawable.atongg, levelBg(grid, 0));
        assertEquals(R.drawable.aweitongg, levelBg(grid, 1));

        // Index 79 is the last of the 80 levels, so a right answer there must still mark the
        // riddle collected but leave next disabled.
        RiddleLevelManager.prefs.put(LEVEL, 79);
        a = open(null);
        assertEquals(store.get(79).getRiddleDes(), question(a));
        click(row(a, keyRow(a, 79)));
        assertTrue(CollectManager.getInstance().isCollect(store.get(79).getRiddleDes()));
        assertFalse(nextEnabled(a));
    }

    @Test
    public void wrongAnswerMarksRowToastsAndSoundsError() {
        RiddlePlayActivity a = open(null);
        // (k + 1) % 4 picks a row other than the key's: with the key in row 3 it is row 0, with
        // the key in row 1 it is row 2.
        int w = (keyRow(a, 0) + 1) % 4;
        click(row(a, w));
        assertEquals(R.drawable.acuoqwu, rowBg(a, w));
        assertEquals(a.getString(R.string.answer_incorrectly), ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
        assertEquals(List.of("error"), sounds());
        assertFalse(CollectManager.getInstance().isCollect(store.get(0).getRiddleDes()));
        assertFalse(nextEnabled(a));
    }

    @Test
    public void hintMarksTheRightRowOnly() {
        RiddlePlayActivity a = open(null);
        click(a.findViewById(R.id.ivPrompt));
        int k = keyRow(a, 0);
        for (int i = 0; i < 4; i++) {
            assertEquals(i == k ? R.drawable.azhengque : R.drawable.aweixuanz2, rowBg(a, i));
        }
    }

    @Test
    public void nextLevelShowsNextRiddleStoresItAndDisablesItself() {
        RiddlePlayActivity a = open(null);
        click(row(a, keyRow(a, 0)));
        click(a.findViewById(R.id.ivNextLevel));
        assertEquals(store.get(1).getRiddleDes(), question(a));
        assertTrue(keyRow(a, 1) >= 0);
        // The new level is saved as 1 at once, not only when the screen is left.
        assertEquals(1, RiddleLevelManager.prefs.getInt(LEVEL));
        assertFalse(nextEnabled(a));
        // All four rows are back to the unselected background, so the right-answer mark from level
        // 0 does not carry over.
        for (int i = 0; i < 4; i++) assertEquals(R.drawable.aweixuanz2, rowBg(a, i));
    }

    @Test
    public void levelDialogHasEightyLevelsInFourColumnsAndPickShowsThatRiddle() {
        RiddlePlayActivity a = open(null);
        RecyclerView grid = levels(a);
        // 80 cells at 4 per row make 20 rows; the cell at position 5 is labelled 6 because levels
        // are shown counting from 1.
        assertEquals(80, grid.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("6", ((TextView) grid.getLayoutManager().findViewByPosition(5).findViewById(R.id.tvLevel)).getText());
        click(grid.getLayoutManager().findViewByPosition(5));
        // Picking closes the dialog and saves level 5 at once; the question is checked only after
        // advancing 300 ms.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(5, RiddleLevelManager.prefs.getInt(LEVEL));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(store.get(5).getRiddleDes(), question(a));
        assertTrue(keyRow(a, 5) >= 0);
    }

    @Test
    public void levelAndSolvedMarksSurviveReopening() {
        // Keeping the controller lets the test pause, stop and destroy this instance, so the next
        // open is a fresh activity that knows the progress only from what was saved.
        ActivityController<RiddlePlayActivity> c = Robolectric.buildActivity(RiddlePlayActivity.class).setup();
        idle();
        RiddlePlayActivity a = c.get();
        click(row(a, keyRow(a, 0)));
        click(a.findViewById(R.id.ivNextLevel));
        c.pause().stop().destroy();
        a = open(null);
        assertEquals(store.get(1).getRiddleDes(), question(a));
        // Level 1 still shows as passed after reopening, so solved marks are saved as well as the
        // level number.
        assertEquals(R.drawable.atongg, levelBg(levels(a), 0));
    }
}
