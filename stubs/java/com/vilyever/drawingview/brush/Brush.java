// Stand-in for com.vilyever.drawingview.brush.Brush (DrawingView library, not served): colour, size and eraser flag of a stroke.
package com.vilyever.drawingview.brush;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public abstract class Brush {

    protected int color = Color.BLACK;
    protected float size = 5;
    protected boolean isEraser;

    public void setColor(int color) {
        this.color = color;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }

    /** Shapes the stroke path from the touch-down point (x0, y0) to the current point (x, y). */
    public abstract void update(Path path, float x0, float y0, float x, float y);

    /** A paint with the brush's current settings; an eraser clears the strokes' layer. */
    public Paint getPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(size);
        paint.setColor(color);
        if (isEraser) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }
}
