// Stand-in for com.vilyever.drawingview.brush.drawing.ShapeBrush (DrawingView library, not served): shapes spanned from the touch-down point to the current point.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

import com.vilyever.drawingview.brush.Brush;

public abstract class ShapeBrush extends Brush {

    @Override
    public void update(Path path, float x0, float y0, float x, float y) {
        path.rewind();
        shape(path, x0, y0, x, y);
    }

    /** Adds the shape for a drag from (x0, y0) to (x, y) to the empty path. */
    protected abstract void shape(Path path, float x0, float y0, float x, float y);

    protected static RectF box(float x0, float y0, float x, float y) {
        return new RectF(Math.min(x0, x), Math.min(y0, y), Math.max(x0, x), Math.max(y0, y));
    }
}
