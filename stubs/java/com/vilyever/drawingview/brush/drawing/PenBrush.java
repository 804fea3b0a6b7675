// Stand-in for com.vilyever.drawingview.brush.drawing.PenBrush (DrawingView library, not served): free-hand strokes.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;

import com.vilyever.drawingview.brush.Brush;

public class PenBrush extends Brush {

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    @Override
    public void update(Path path, float x0, float y0, float x, float y) {
        path.lineTo(x, y);
    }
}
