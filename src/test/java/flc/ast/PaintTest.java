/*
 * Exercises the drawing screen under Robolectric in native graphics mode, so views render real
 * pixels that px reads back after each action. Helpers build the screen for a board type, click
 * and idle, replay touch sequences, and compare drawables or colours; GalleryTest reuses several
 * of them. Tests cover strokes, undo and redo with the click throttle, the colour popup's hex
 * field and sliders, shapes, the eraser and backgrounds. A final test saves a drawing, writing a
 * gallery PNG and an album entry through a recording content resolver.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.wblyxzs.qiushuo.R;

import flc.ast.activity.PaintActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.FastClickUtil;
import util.StorageUtil;

/** The drawing screen: strokes, undo/redo, pen colour and size, shapes, eraser, background, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintTest {
    /**
     * Opaque ARGB values compared against read-back pixels; RED matches the colour of swatch 8.
     */
    static final int WHITE = 0xFFFFFFFF, BLACK = 0xFF000000, RED = 0xFFFF6159;

    /**
     * Runs every task now due on the main looper, so posted click and layout work finishes before
     * assertions.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clears the static paintIcon, then starts the paint screen with the given type (1 ordinary, 2
     * blackboard).
     */
    static PaintActivity paint(int type) {
        PaintActivity.paintIcon = null;
        Intent i = new Intent().putExtra("type", type);
        PaintActivity a = Robolectric.buildActivity(PaintActivity.class, i).setup().get();
        idle();
        return a;
    }

    static void click(PaintActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Touch down, through and up on a view at the given points (x, y pairs). */
    static void drag(View v, float... xy) {
        // All events share one timestamp; only the action and the coordinates change.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is DOWN, the last pair is UP and any pairs between are MOVE. With a
            // single pair, i == 0 wins, so only DOWN is sent.
            int act = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, act, xy[i], xy[i + 1], 0));
        }
        idle();
    }

    /**
     * Renders the whole drawing view, background included, into a new ARGB bitmap and returns the
     * pixel at (x, y). The view must already be laid out with a non-zero size, or createBitmap
     * throws.
     */
    static int px(PaintActivity a, int x, int y) {
        View v = a.findViewById(R.id.drawingView);
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    /**
     * Drawables loaded from the same resource share one constant state, so reference equality
     * identifies the source resource.
     */
    static boolean sameImage(Drawable d, int res) {
        return d.getConstantState() == RuntimeEnvironment.getApplication().getDrawable(res).getConstantState();
    }

    static Bitmap png(byte[] b) {
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Works only when the background is a ColorDrawable; any other background throws
     * ClassCastException.
     */
    static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    static RecyclerView list(PaintActivity a, int id) {
        return a.findViewById(id);
    }

    /** Taps where the open popup holding view v has no layout: the popup closes. */
    static void tapOutside(View v) {
        // Walks up the parents to the popup root. If there is no such ancestor, v becomes null and
        // the loop ends in a NullPointerException.
        while (!(v instanceof BasePopupView)) {
            v = (View) v.getParent();
        }
        long t = SystemClock.uptimeMillis();
        // A touch at (1, 1) on the popup root falls outside the popup content and dismisses the
        // popup.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
    }

    /** Pen popup: swatch 8 (#FF6159), size bar 30, confirm. */
    static void pickPen(PaintActivity a) {
        click(a, R.id.ivPaintPaint);
        list(a, R.id.rvColor).getChildAt(8).performClick();
        ((SeekBar) a.findViewById(R.id.rsbBrightness)).setProgress(30);
        click(a, R.id.ivColorConfirm);
    }

    @Test
    public void strokesDrawAndUndoRedoShowAvailability() throws Exception {
        Field last = FastClickUtil.class.getDeclaredField("sLastClick"); // static: the clock restarts per test
        last.setAccessible(true);
        // A last-click time of -500 lets the first click through even when the clock reads zero.
        last.setLong(null, -500);
        PaintActivity a = paint(1);
        View undo = a.findViewById(R.id.ivPaintRevocation), redo = a.findViewById(R.id.ivPaintRecover);
        // A horizontal stroke along y = 100 from x = 20 to 200, so (150, 100) lies on it.
        drag(a.findViewById(R.id.drawingView), 20, 100, 100, 100, 200, 100);
        assertEquals(BLACK, px(a, 150, 100));
        // The selected state marks whether undo or redo is available.
        assertTrue(undo.isSelected());
        assertFalse(redo.isSelected());
        // Advances the clock one second so the undo click clears the 500 ms throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a, R.id.ivPaintRevocation);
        assertEquals(WHITE, px(a, 150, 100));
        assertFalse(undo.isSelected());
        assertTrue(redo.isSelected());
        click(a, R.id.ivPaintRecover); // within 500 ms: dropped
        assertEquals(WHITE, px(a, 150, 100));
        // After 600 more ms the throttle lets the redo through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(a, R.id.ivPaintRecover);
        assertEquals(BLACK, px(a, 150, 100));
        assertTrue(undo.isSelected());
        assertFalse(redo.isSelected());
    }

    @Test
    public void colourPopupSetsPenColourAndSize() {
        PaintActivity a = paint(1);
        click(a, R.id.ivPaintPaint);
        assertTrue(a.findViewById(R.id.ivPaintPaint).isSelected());
        TextView hex = a.findViewById(R.id.etColorContent);
        View preview = a.findViewById(R.id.llColorView);
        SeekBar green = a.findViewById(R.id.greenSeekBar);
        // The popup opens on red. Setting green to 128 (0x80) makes the hex ff8000, and the
        // preview shows the same colour.
        assertEquals("ff0000", hex.getText().toString());
        green.setProgress(128);
        assertEquals("128", ((TextView) a.findViewById(R.id.greenToolTip)).getText().toString());
        assertEquals("ff8000", hex.getText().toString());
        assertEquals(0xFFFF8000, color(preview));
        // Empty text shows the enter-a-colour tip, and the four-digit "12ab" shows the second
        // colour tip; in both cases the popup stays open.
        hex.setText("");
        click(a, R.id.ivColorConfirm);
        assertEquals(a.getString(R.string.et_color_tips), toast());
        hex.setText("12ab");
        click(a, R.id.ivColorConfirm);
        assertEquals(a.getString(R.string.color_tips2), toast());
        // A valid typed hex updates the preview but leaves the slider at 128.
        hex.setText("00ff00");
        assertEquals(0xFF00FF00, color(preview));
        assertEquals(128, green.getProgress());
        RecyclerView swatches = list(a, R.id.rvColor);
        assertEquals(16, swatches.getAdapter().getItemCount());
        // After picking swatch 3 and then swatch 8, only the picked swatch shows its frame each
        // time.
        for (int pick : new int[] {3, 8}) {
            swatches.getChildAt(pick).performClick();
            idle();
            for (int i = 0; i < 16; i++) {
                View mark = swatches.getChildAt(i).findViewById(R.id.flFrameSelector);
                assertEquals(i == pick, mark.getVisibility() == View.VISIBLE);
            }
        }
        // Swatch 8 writes FF6159 into the hex field.
        assertEquals("FF6159", hex.getText().toString());
        ((SeekBar) a.findViewById(R.id.rsbBrightness)).setProgress(30);
        click(a, R.id.ivColorConfirm);
        // Confirming closes the popup and removes its views from the hierarchy.
        assertNull(a.findViewById(R.id.etColorContent));
        assertFalse(a.findViewById(R.id.ivPaintPaint).isSelected());
        drag(a.findViewById(R.id.drawingView), 20, 100, 200, 100);
        // At size 30 the stroke along y = 100 covers y = 112 but not y = 120.
        assertEquals(RED, px(a, 100, 100));
        assertEquals(RED, px(a, 100, 112));
        assertEquals(WHITE, px(a, 100, 120));
    }

    @Test
    public void shapePopupDrawsPickedShapeInPenColourAndSize() {
        PaintActivity a = paint(1);
        pickPen(a);
        click(a, R.id.ivPaintPolygon);
        assertTrue(a.findViewById(R.id.ivPaintPolygon).isSelected());
        RecyclerView shapes = list(a, R.id.rvPolygon);
        assertEquals(8, shapes.getAdapter().getItemCount());
        // The first shape starts selected with the axuanz frame.
        assertTrue(sameImage(shapes.getChildAt(0).getBackground(), R.drawable.axuanz));
        shapes.getChildAt(3).performClick(); // circle
        idle();
        assertNull(a.findViewById(R.id.rvPolygon));
        assertFalse(a.findViewById(R.id.ivPaintPolygon).isSelected());
        // The drag from (40, 40) to (160, 160) sets the shape's box. The outline in pen colour and
        // size covers (100, 40) and (100, 52), while (100, 60) inside and the corner point (45,
        // 45) stay white.
        drag(a.findViewById(R.id.drawingView), 40, 40, 160, 160);
        assertEquals(RED, px(a, 100, 40));
        assertEquals(RED, px(a, 100, 52));
        assertEquals(WHITE, px(a, 100, 60));
        assertEquals(WHITE, px(a, 45, 45));
        // Reopening the popup shows the selection moved to shape 3.
        click(a, R.id.ivPaintPolygon);
        assertTrue(sameImage(shapes.getChildAt(3).getBackground(), R.drawable.axuanz));
        assertFalse(sameImage(shapes.getChildAt(0).getBackground(), R.drawable.axuanz));
    }

    @Test
    public void eraserErasesAtPickedSize() {
        PaintActivity a = paint(1);
        View board = a.findViewById(R.id.drawingView);
        drag(board, 20, 100, 200, 100);
        click(a, R.id.ivPaintEraser);
        assertTrue(a.findViewById(R.id.ivPaintEraser).isSelected());
        SeekBar size = a.findViewById(R.id.rsbBrightness);
        // Sets the eraser size to 40, then taps outside to close the popup.
        size.setProgress(40);
        tapOutside(size);
        assertNull(a.findViewById(R.id.rsbBrightness));
        // A vertical erase at x = 100 crosses the black line: (100, 100) and (115, 100) are
        // cleared, while (130, 100) stays black.
        drag(board, 100, 50, 100, 150);
        assertEquals(WHITE, px(a, 100, 100));
        assertEquals(WHITE, px(a, 115, 100));
        assertEquals(BLACK, px(a, 130, 100));
    }

    @Test
    public void backgroundColourAndBlackboards() {
        PaintActivity a = paint(1);
        click(a, R.id.ivBackground);
        assertTrue(a.findViewById(R.id.ivBackground).isSelected());
        // The background popup hides the size slider and its icon.
        assertEquals(View.GONE, a.findViewById(R.id.rsbBrightness).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ivBrightness).getVisibility());
        list(a, R.id.rvColor).getChildAt(3).performClick();
        click(a, R.id.ivColorConfirm);
        // Swatch 3 becomes the drawing view's background colour.
        assertEquals(0xFF3A52BD, color(a.findViewById(R.id.drawingView)));
        assertFalse(a.findViewById(R.id.ivBackground).isSelected());

        // The blackboard type offers five boards instead of colours, with the first one framed.
        a = paint(2);
        click(a, R.id.ivBackground);
        RecyclerView boards = list(a, R.id.rvBlackboard);
        assertEquals(5, boards.getAdapter().getItemCount());
        assertTrue(sameImage(boards.getChildAt(0).getBackground(), R.drawable.axuankuang));
        boards.getChildAt(2).performClick();
        idle();
        assertNull(a.findViewById(R.id.rvBlackboard));
        // Picking board 2 sets its image and closes the popup; reopening shows the frame on that
        // board.
        assertTrue(sameImage(a.findViewById(R.id.drawingView).getBackground(), R.drawable.aheib03));
        click(a, R.id.ivBackground);
        assertTrue(sameImage(boards.getChildAt(2).getBackground(), R.drawable.axuankuang));
        assertFalse(sameImage(boards.getChildAt(0).getBackground(), R.drawable.axuankuang));
    }

    @Test
    public void saveWritesGalleryPngAndAlbumThenCloses() throws Exception {
        // Reports external storage as mounted so saving can proceed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric's fake MediaStore refuses the "image/*" type that devices accept: use the recording resolver.
        ShadowContentResolver.registerProviderInternal("media", null);
        PaintActivity a = paint(1);
        ShadowContentResolver resolver = shadowOf(a.getContentResolver());
        // Fixes the ids the recording resolver gives new rows, so the album row's uri is known in
        // advance as albumUri.
        resolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        Uri albumUri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        // Bytes written to the album uri are captured in memory for decoding later.
        resolver.registerOutputStream(albumUri, album);
        resolver.registerInputStream(albumUri, new ByteArrayInputStream(new byte[0])); // read back by uri2File
        drag(a.findViewById(R.id.drawingView), 20, 100, 200, 100);
        click(a, R.id.ivRight);
        // Polls up to 200 times at 20 ms each, about four seconds, idling every time, so saving
        // work that finishes later is picked up before the assertions.
        for (int i = 0; i < 200 && !a.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.save_success), toast());
        File[] saved = new File(StorageUtil.getStoragePath() + "/appGallery").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        // Both the gallery file and the album bytes must decode as images with the stroke pixel
        // black.
        assertEquals(BLACK, png(Files.readAllBytes(saved[0].toPath())).getPixel(150, 100));
        assertEquals(BLACK, png(album.toByteArray()).getPixel(150, 100));
        ContentValues row = resolver.getInsertStatements().get(0).getContentValues();
        // The insert targets the DCIM relative path, a later update sets is_pending to 0, and no
        // row is deleted.
        assertEquals("DCIM/com.wblyxzs.qiushuo", row.getAsString("relative_path"));
        assertEquals(0, (int) resolver.getUpdateStatements().get(0).getContentValues().getAsInteger("is_pending"));
        assertTrue(resolver.getDeletedUris().isEmpty());
    }
}
