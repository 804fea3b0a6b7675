// Stand-in for com.vilyever.drawingview.brush.drawing.IsoscelesTriangleBrush (DrawingView library, not served): a triangle with its apex mid-way on the touch-down side and its base on the current side.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class IsoscelesTriangleBrush extends ShapeBrush {

    public static IsoscelesTriangleBrush defaultBrush() {
        return new IsoscelesTriangleBrush();
    }

    @Override
    protected void shape(Path path, float x0, float y0, float x, float y) {
        path.moveTo((x0 + x) / 2, y0);
        path.lineTo(x, y);
        path.lineTo(x0, y);
        path.close();
    }
}
