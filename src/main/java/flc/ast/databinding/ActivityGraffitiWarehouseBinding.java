/*
 * Holds the views of the saved works layout in final fields, which the implementing subclass fills
 * once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Saved works: banner, grid of pictures, title.
 */
public abstract class ActivityGraffitiWarehouseBinding extends ViewDataBinding {
    public final StkEvent1Container bannerContainer;
    public final RecyclerView rvGraffiti;
    public final MyTitleView myTitle;

    protected ActivityGraffitiWarehouseBinding(Object component, View root, int localFieldCount,
            StkEvent1Container bannerContainer, RecyclerView rvGraffiti, MyTitleView myTitle) {
        // The parent constructor runs first; the three views are then stored in the order of the
        // parameters.
        super(component, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.rvGraffiti = rvGraffiti;
        this.myTitle = myTitle;
    }
}
