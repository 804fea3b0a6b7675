// Stand-in for the maker's SDK outlined text view: the text is drawn with an outline, then filled.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {

    private float mStrokeWidth;
    private final int mStrokeColor = Color.WHITE;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** @param width outline width in px; 0 draws plain text */
    public void setStrokeWidth(float width) {
        mStrokeWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (mStrokeWidth > 0 && layout != null) {
            TextPaint paint = getPaint();
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mStrokeWidth);
            paint.setColor(mStrokeColor);
            // Same place as TextView puts the text: paddings plus the vertical gravity offset.
            int box = getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
            int gap = Math.max(0, box - layout.getHeight());
            int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
            int offset = gravity == Gravity.TOP ? 0 : gravity == Gravity.BOTTOM ? gap : gap / 2;
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + offset);
            layout.draw(canvas);
            canvas.restore();
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }
}
