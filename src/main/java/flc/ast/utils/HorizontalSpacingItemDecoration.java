package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Gaps of a horizontal list (dp): edge before the first and after the last item, spacing between
 * items, and vertical above and below each.
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int edge;
    private final int spacing;
    private final int vertical;

    public HorizontalSpacingItemDecoration(int edge, int spacing, int vertical) {
        this.edge = SizeUtils.dp2px(edge);
        this.spacing = SizeUtils.dp2px(spacing);
        this.vertical = SizeUtils.dp2px(vertical);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? edge : spacing / 2;
        outRect.right = position == state.getItemCount() - 1 ? edge : spacing / 2;
        outRect.top = vertical;
        outRect.bottom = vertical;
    }
}
