// Stand-in for com.vilyever.drawingview.brush.drawing.LineBrush (DrawingView library, not served): a straight line from the touch-down point to the current point.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class LineBrush extends ShapeBrush {

    public static LineBrush defaultBrush() {
        return new LineBrush();
    }

    @Override
    protected void shape(Path path, float x0, float y0, float x, float y) {
        path.moveTo(x0, y0);
        path.lineTo(x, y);
    }
}
