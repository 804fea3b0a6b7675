/*
 * Draws a Drawable, whose bounds the caller set beforehand, in place of a text range. The width is
 * the right edge of its bounds, and the text's line metrics are left as they are.
 */
package util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws the given Drawable (its bounds already set) in place of the text, centred on the text line.
 */
public class DrawableSpan extends ReplacementSpan {

    private final Drawable mDrawable;

    public DrawableSpan(Drawable drawable) {
        mDrawable = drawable;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Filling fm with the paint's own metrics keeps the line height that of the text,
            // however tall the drawable is.
            paint.getFontMetricsInt(fm);
        }
        return mDrawable.getBounds().right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        canvas.save();
        // ascent is negative. With ascent -30, descent 8 and a 40 px drawable the shift is (-30 +
        // 8 - 40) / 2 = -31, giving top y - 31 and centre y - 11, the text's centre.
        canvas.translate(x, y + (fm.ascent + fm.descent - mDrawable.getBounds().height()) / 2f);
        mDrawable.draw(canvas);
        canvas.restore();
    }
}
