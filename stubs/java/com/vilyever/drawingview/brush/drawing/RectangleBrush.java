// Stand-in for com.vilyever.drawingview.brush.drawing.RectangleBrush (DrawingView library, not served): a rectangle in the drag box.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

public class RectangleBrush extends ShapeBrush {

    public static RectangleBrush defaultBrush() {
        return new RectangleBrush();
    }

    @Override
    protected void shape(Path path, float x0, float y0, float x, float y) {
        path.addRect(box(x0, y0, x, y), Path.Direction.CW);
    }
}
