/*
 * Reserves height pixels under every item in getItemOffsets. onDraw, which runs before the items
 * are drawn, fills that space with a rectangle in the paint's colour. Margin and height are
 * converted from dp once, in the constructor.
 */
package flc.ast.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A divider line of the given colour and height (dp) below each item but the last, inset by
 * margin (dp) on both sides.
 */
public class MarginDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;
    private final int height;
    private final Paint paint = new Paint();

    public MarginDividerItemDecoration(int margin, int height, int color) {
        this.margin = SizeUtils.dp2px(margin);
        this.height = SizeUtils.dp2px(height);
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = height;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Stops one short of the child count, so the last attached child gets no line and its
        // reserved gap stays blank.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // The line runs inside the padding less margin on each side. Example: width 1080, no
            // padding and a 48 px margin give x from 48 to 1032, from the child's bottom down by
            // height.
            c.drawRect(parent.getPaddingLeft() + margin, child.getBottom(), parent.getWidth() - parent.getPaddingRight() - margin, child.getBottom() + height, paint);
        }
    }
}
