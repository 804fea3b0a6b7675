// Stand-in for com.vilyever.drawingview.brush.drawing.EllipseBrush (DrawingView library, not served): an ellipse in the drag box.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class EllipseBrush extends ShapeBrush {

    public static EllipseBrush defaultBrush() {
        return new EllipseBrush();
    }

    @Override
    protected void shape(Path path, float x0, float y0, float x, float y) {
        path.addOval(box(x0, y0, x, y), Path.Direction.CW);
    }
}
