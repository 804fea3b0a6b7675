// Stand-in for com.vilyever.drawingview.brush.drawing.RoundedRectangleBrush (DrawingView library, not served): a rounded rectangle in the drag box.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

public class RoundedRectangleBrush extends ShapeBrush {

    public static RoundedRectangleBrush defaultBrush() {
        return new RoundedRectangleBrush();
    }

    @Override
    protected void shape(Path path, float x0, float y0, float x, float y) {
        RectF b = box(x0, y0, x, y);
        float radius = Math.min(b.width(), b.height()) / 5;
        path.addRoundRect(b, radius, radius, Path.Direction.CW);
    }
}
