/*
 * Holds the level dialog's heading image and level grid, both final and set once by the
 * implementing subclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Level dialog: heading image and grid of levels.
 */
public abstract class DialogSelectLevelBinding extends ViewDataBinding {
    public final AppCompatImageView appCompatImageView6;
    public final RecyclerView rvLevel;

    protected DialogSelectLevelBinding(Object component, View root, int localFieldCount,
            AppCompatImageView appCompatImageView6, RecyclerView rvLevel) {
        // The parent constructor runs first with the root and field count; the two views follow in
        // parameter order.
        super(component, root, localFieldCount);
        this.appCompatImageView6 = appCompatImageView6;
        this.rvLevel = rvLevel;
    }
}
