/*
 * Drives the home screen's drawing tab and the screens it launches under Robolectric, checking
 * which activity and "type" extra each entry sends and what the launched screen shows. Robolectric
 * records activity starts without running them, so each test clicks a control, takes the recorded
 * intent with next, then builds the target activity from it with start. The saved-works test seeds
 * files in the gallery folder and checks newest-first order, then opens a work and deletes it
 * through the viewer.
 */
package flc.ast;

import static flc.ast.PaintTest.drag;
import static flc.ast.PaintTest.idle;
import static flc.ast.PaintTest.sameImage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.wblyxzs.qiushuo.R;

import flc.ast.activity.CopyActivity;
import flc.ast.activity.GraffitiWarehouseActivity;
import flc.ast.activity.PaintActivity;
import flc.ast.activity.PictureViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import util.StorageUtil;

/** The drawing tab's entries: the nine boards, copy pictures and the saved works. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /**
     * Builds and fully sets up a home activity, then selects tab index 2.
     */
    static HomeActivity drawingTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.homeTabs)).getTabAt(2).select();
        // The tab switch posts work to the main looper; without idling, the tab's buttons may not
        // be in the hierarchy yet.
        idle();
        return home;
    }

    /**
     * Takes the next intent the application recorded as started and removes it from the queue, so
     * each click is paired with exactly one call.
     */
    static Intent next(Activity a) {
        return shadowOf(a.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs the activity through create, start and resume with the given intent, then idles so
     * posted layout work is done before assertions.
     */
    static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    /**
     * Compares drawable constant states, so this is true only when the title image came from the
     * given resource.
     */
    static boolean titleIs(Activity a, int res) {
        return sameImage(((ImageView) a.findViewById(R.id.ivTitle)).getDrawable(), res);
    }

    @Test
    public void drawingTabButtonsOpenBoards() {
        HomeActivity home = drawingTab();
        // Order matters: indices 0 to 2 are ordinary boards, 3 to 5 blackboards and 6 to 8
        // temporary graffiti, and the loop derives the expected target and extra from the index.
        int[] ids = {R.id.ivOrdinaryDrawingBoard, R.id.ivOrdinaryDrawingBoard2, R.id.ivOrdinaryDrawingBoard3,
                R.id.ivBlackboardDrawingBoard, R.id.ivBlackboardDrawingBoard2, R.id.ivBlackboardDrawingBoard3,
                R.id.ivTemporaryGraffiti, R.id.ivTemporaryGraffiti2, R.id.ivTemporaryGraffiti3};
        Intent[] opened = new Intent[9];
        for (int i = 0; i < 9; i++) {
            home.findViewById(ids[i]).performClick();
            opened[i] = next(home);
            // The first six buttons open the paint screen and the last three open the copy screen.
            Class<?> c = i < 6 ? PaintActivity.class : CopyActivity.class;
            assertEquals(c.getName(), opened[i].getComponent().getClassName());
            // Paint boards expect type i / 3 + 1, so i = 2 gives 1 and i = 4 gives 2. Copy entries
            // carry no type, so the default 0 is expected.
            assertEquals(i < 6 ? i / 3 + 1 : 0, opened[i].getIntExtra("type", 0));
        }
        // Clears the static paintIcon before building paint screens, as PaintTest's paint helper
        // also does.
        PaintActivity.paintIcon = null;
        PaintActivity ordinary = start(PaintActivity.class, opened[0]);
        assertTrue(titleIs(ordinary, R.drawable.aputonghuaban));
        // Type 1 shows no picture overlay.
        assertEquals(View.GONE, ordinary.findViewById(R.id.flPaintImage).getVisibility());
        PaintActivity blackboard = start(PaintActivity.class, opened[3]);
        assertTrue(titleIs(blackboard, R.drawable.aheibanhuab));
        // Type 2 backs the drawing view with the first blackboard image.
        assertTrue(sameImage(blackboard.findViewById(R.id.drawingView).getBackground(), R.drawable.aheib01));
    }

    @Test
    public void copyPictureOpensOverBoardDragsAndShowsLarge() {
        // Built with a null intent, so the copy screen gets no extras.
        CopyActivity copy = start(CopyActivity.class, null);
        RecyclerView grid = copy.findViewById(R.id.rvCopy);
        // Fifteen pictures are laid out in a two-column grid.
        assertEquals(15, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Clicking the fifth item should open the paint screen with type 3 and that item's picture
        // in the overlay.
        grid.getChildAt(4).performClick();
        Intent i = next(copy);
        assertEquals(3, i.getIntExtra("type", 0));
        PaintActivity a = start(PaintActivity.class, i);
        assertTrue(titleIs(a, R.drawable.linmotuy));
        View pic = a.findViewById(R.id.flPaintImage);
        assertEquals(View.VISIBLE, pic.getVisibility());
        assertTrue(sameImage(((ImageView) a.findViewById(R.id.ivPaintImage)).getDrawable(), R.drawable.a005));
        // Down at (10, 10), then move and up at (60, 40): the overlay moves by (50, 30), which its
        // margins then hold.
        drag(pic, 10, 10, 60, 40, 60, 40);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) pic.getLayoutParams();
        assertEquals(50, lp.leftMargin);
        assertEquals(30, lp.topMargin);
        // This drag goes far past the board, yet the margins stop at the board size minus the
        // picture size, keeping the overlay inside its parent.
        drag(pic, 0, 0, 5000, 5000, 5000, 5000);
        ViewGroup board = (ViewGroup) pic.getParent();
        assertEquals(board.getWidth() - pic.getWidth(), lp.leftMargin);
        assertEquals(board.getHeight() - pic.getHeight(), lp.topMargin);
        // Down and up at one point with no movement counts as a tap and opens a dialog that shows
        // the same picture large.
        drag(pic, 5, 5, 5, 5);
        Dialog see = ShadowDialog.getLatestDialog();
        assertTrue(see.isShowing());
        assertTrue(sameImage(((ImageView) see.findViewById(R.id.ivSeeImage)).getDrawable(), R.drawable.a005));
    }

    @Test
    public void savedWorksListNewestFirstAndDelete() throws Exception {
        // This is the folder the works list reads, and PaintTest's save test also writes there.
        File dir = new File(StorageUtil.getStoragePath() + "/appGallery");
        dir.mkdirs();
        // Two PNG files and one text file; the text file must not show up in the list.
        String[] names = {"old.png", "new.png", "note.txt"};
        for (int i = 0; i < 3; i++) {
            File f = new File(dir, names[i]);
            new FileOutputStream(f).close();
            // Sets modified times of 1,000,000, 2,000,000 and 3,000,000 ms, so new.png is newer
            // than old.png.
            f.setLastModified(1_000_000L * (i + 1));
        }
        HomeActivity home = drawingTab();
        home.findViewById(R.id.appCompatImageView4).performClick();
        // Keeps the controller so the screen can later be paused and resumed.
        ActivityController<GraffitiWarehouseActivity> c = Robolectric.buildActivity(GraffitiWarehouseActivity.class, next(home)).setup();
        idle();
        RecyclerView rv = c.get().findViewById(R.id.rvGraffitiWarehouse);
        BaseQuickAdapter<?, ?> works = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        String newer = new File(dir, "new.png").getPath(), older = new File(dir, "old.png").getPath();
        // The adapter data holds file paths, newest modified first, and leaves out note.txt.
        assertEquals(Arrays.asList(newer, older), works.getData());
        rv.getChildAt(0).performClick();
        Intent view = next(c.get());
        assertEquals(PictureViewActivity.class.getName(), view.getComponent().getClassName());
        PictureViewActivity pv = start(PictureViewActivity.class, view);
        // The viewer's right button deletes the shown file and finishes the viewer.
        pv.findViewById(R.id.ivRight).performClick();
        assertTrue(pv.isFinishing());
        assertFalse(new File(newer).exists());
        // Pausing and resuming makes the list reload from disk, so the deleted file drops out.
        c.pause().resume();
        assertEquals(Arrays.asList(older), works.getData());
    }
}
