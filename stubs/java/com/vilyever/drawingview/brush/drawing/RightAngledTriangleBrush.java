// Stand-in for com.vilyever.drawingview.brush.drawing.RightAngledTriangleBrush (DrawingView library, not served): a triangle with its right angle below (or above) the touch-down point.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class RightAngledTriangleBrush extends ShapeBrush {

    public static RightAngledTriangleBrush defaultBrush() {
        return new RightAngledTriangleBrush();
    }

    @Override
    protected void shape(Path path, float x0, float y0, float x, float y) {
        path.moveTo(x0, y0);
        path.lineTo(x0, y);
        path.lineTo(x, y);
        path.close();
    }
}
