/*
 * Holds the views of the paged guide list. This layout has no MyTitleView; its title is a
 * StrokeTextView with its own back button.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.StrokeTextView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Paged guide list: banner, back button, refresh layout, list and title text.
 */
public abstract class ActivityRaidersListBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final AppCompatImageView ivBack;
    /**
     * The pull-to-refresh and load-more wrapper around rvRaiders, exposed so the screen can attach
     * a listener and finish its indicators.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvRaiders;
    public final StrokeTextView tvTitle;

    protected ActivityRaidersListBinding(Object component, View root, int localFieldCount,
            StkEvent1Container container, AppCompatImageView ivBack, SmartRefreshLayout refreshLayout,
            RecyclerView rvRaiders, StrokeTextView tvTitle) {
        // The two image and text views differ in type from the rest, but all five must be passed
        // in field order.
        super(component, root, localFieldCount);
        this.container = container;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvRaiders = rvRaiders;
        this.tvTitle = tvTitle;
    }
}
