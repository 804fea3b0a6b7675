/*
 * Holds the shape popup's only view, the list of shapes, set once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shape popup: one list of shapes.
 */
public abstract class DialogPolygonBinding extends ViewDataBinding {
    public final RecyclerView rvPolygon;

    /**
     * Stored after the parent constructor has recorded the root view.
     */
    protected DialogPolygonBinding(Object component, View root, int localFieldCount, RecyclerView rvPolygon) {
        super(component, root, localFieldCount);
        this.rvPolygon = rvPolygon;
    }
}
