/*
 * Keeps the two views of a shape list row, flPolygon and ivPolygonIcon, exactly as the constructor
 * receives them, for an adapter to style; being abstract, it leaves all binding logic to a
 * concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Shape item: frame (the selection background) and icon.
 */
public abstract class ItemPolygonBinding extends ViewDataBinding {
    public final FrameLayout flPolygon;
    public final ImageView ivPolygonIcon;

    protected ItemPolygonBinding(Object component, View root, int localFieldCount,
            FrameLayout flPolygon, ImageView ivPolygonIcon) {
        super(component, root, localFieldCount);
        this.flPolygon = flPolygon;
        this.ivPolygonIcon = ivPolygonIcon;
    }
}
