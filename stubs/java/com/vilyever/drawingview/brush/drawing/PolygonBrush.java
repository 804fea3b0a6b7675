// Stand-in for com.vilyever.drawingview.brush.drawing.PolygonBrush (DrawingView library, not served): a regular pentagon inscribed in the drag box.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.RectF;

public class PolygonBrush extends ShapeBrush {

    public static PolygonBrush defaultBrush() {
        return new PolygonBrush();
    }

    @Override
    protected void shape(Path path, float x0, float y0, float x, float y) {
        RectF b = box(x0, y0, x, y);
        for (int i = 0; i < 5; i++) {
            double a = Math.PI * (2 * i / 5.0 - 0.5);
            float px = b.centerX() + (float) Math.cos(a) * b.width() / 2;
            float py = b.centerY() + (float) Math.sin(a) * b.height() / 2;
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
    }
}
