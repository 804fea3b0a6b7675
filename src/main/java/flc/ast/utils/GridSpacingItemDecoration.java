/*
 * Offsets each grid cell by its column, taken as the adapter position modulo spanCount, so every
 * item is assumed to fill one span. Both dp values are converted to pixels once, in the
 * constructor.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Even gaps between the cells of a grid: spacing (dp) between columns and rowSpacing (dp)
 * below every row.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final int rowSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, int rowSpacing) {
        this.spanCount = spanCount;
        this.spacing = SizeUtils.dp2px(spacing);
        this.rowSpacing = SizeUtils.dp2px(rowSpacing);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % spanCount;
        // Each cell gets spacing * (spanCount - 1) / spanCount in all, shared so every gap is
        // spacing wide. Example: 3 columns and 30 px give left/right 0/20, 10/10 and 20/0.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.bottom = rowSpacing;
    }
}
