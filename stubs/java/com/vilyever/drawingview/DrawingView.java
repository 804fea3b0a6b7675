// Stand-in for com.vilyever.drawingview.DrawingView (DrawingView library, not served): draws touch strokes with the current brush, with undo and redo.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.Brush;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

/**
 * Committed strokes are kept as a list and painted on their own bitmap over the view's
 * background, so erasing (PorterDuff CLEAR) never wipes the background.
 */
public class DrawingView extends View {

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private Stroke current;
    private Brush brush = PenBrush.defaultBrush();
    private Bitmap layer;
    private UndoRedoStateDelegate delegate;

    public DrawingView(Context context) {
        super(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(Brush brush) {
        this.brush = brush;
    }

    public void setUndoRedoStateDelegate(UndoRedoStateDelegate delegate) {
        this.delegate = delegate;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            changed();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            changed();
        }
    }

    /** Repaints the strokes' layer and reports what can be undone and redone. */
    private void changed() {
        repaint();
        if (delegate != null) {
            delegate.onUndoRedoStateChange(this, !strokes.isEmpty(), !undone.isEmpty());
        }
    }

    private void repaint() {
        if (layer != null) {
            layer.eraseColor(Color.TRANSPARENT);
            Canvas canvas = new Canvas(layer);
            for (Stroke s : strokes) {
                canvas.drawPath(s.path, s.paint);
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layer = w > 0 && h > 0 ? Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) : null;
        repaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layer == null) {
            return;
        }
        // The stroke in progress goes on an offscreen layer with the committed ones, so an eraser
        // clears strokes only.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawBitmap(layer, 0, 0, null);
        if (current != null) {
            canvas.drawPath(current.path, current.paint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            current = new Stroke(brush, e.getX(), e.getY());
        } else if (current == null) {
            return false;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            current = null;
        } else {
            for (int i = 0; i < e.getHistorySize(); i++) {
                current.to(e.getHistoricalX(i), e.getHistoricalY(i));
            }
            current.to(e.getX(), e.getY());
            if (action == MotionEvent.ACTION_UP) {
                strokes.add(current);
                undone.clear();
                current = null;
                changed();
            }
        }
        invalidate();
        return true;
    }

    /** One stroke: the brush's shape from the touch-down point, with the paint of that moment. */
    private static class Stroke {
        final Brush brush;
        final Paint paint;
        final Path path = new Path();
        final float x0;
        final float y0;

        Stroke(Brush brush, float x, float y) {
            this.brush = brush;
            paint = brush.getPaint();
            x0 = x;
            y0 = y;
            path.moveTo(x, y);
            to(x, y);
        }

        void to(float x, float y) {
            brush.update(path, x0, y0, x, y);
        }
    }

    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo);
    }
}
