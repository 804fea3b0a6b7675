// Stand-in for com.vilyever.drawingview.brush.drawing.CircleBrush (DrawingView library, not served): the largest circle centred in the drag box.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

public class CircleBrush extends ShapeBrush {

    public static CircleBrush defaultBrush() {
        return new CircleBrush();
    }

    @Override
    protected void shape(Path path, float x0, float y0, float x, float y) {
        RectF b = box(x0, y0, x, y);
        path.addCircle(b.centerX(), b.centerY(), Math.min(b.width(), b.height()) / 2, Path.Direction.CW);
    }
}
