/*
 * Holds the views of the copy picture list layout in final fields, set once by the implementing
 * subclass's constructor and fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Copy picture list: banner, grid of pictures, title.
 */
public abstract class ActivityCopyListBinding extends ViewDataBinding {
    public final StkEvent1Container bannerContainer;
    public final RecyclerView rvCopy;
    public final MyTitleView myTitle;

    protected ActivityCopyListBinding(Object component, View root, int localFieldCount,
            StkEvent1Container bannerContainer, RecyclerView rvCopy, MyTitleView myTitle) {
        // ViewDataBinding receives the component, root view and count of observed local fields
        // before the view fields are stored.
        super(component, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.rvCopy = rvCopy;
        this.myTitle = myTitle;
    }
}
