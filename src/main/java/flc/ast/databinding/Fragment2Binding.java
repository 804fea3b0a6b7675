/*
 * Holds the views of the guide home tab: two ad containers, a refresh button, a nested scroll area
 * with a custom linear layout, the guide list, and a tab strip with an inner pager. It also has a
 * bindable click listener.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import flc.ast.view.CustomLinearLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Home tab: ads, refresh button, scroll content (scrollableLayout), guide list, tabs and pager.
 */
public abstract class Fragment2Binding extends ViewDataBinding {
    public final StkEvent1Container statView1;
    public final StkEvent5Container statView5;
    public final AppCompatImageView ivRefresh;
    public final CustomLinearLayout scrollableLayout;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView rvRaiders;
    public final TabLayout tabLayout;
    /**
     * The home screen turns off its own swiping, so this inner pager is the one that gets
     * horizontal swipes.
     */
    public final ViewPager2 viewPager;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Every parameter has a distinct type except none, so an out-of-order argument fails to
     * compile. The fields are still assigned one by one after super.
     */
    protected Fragment2Binding(Object component, View root, int localFieldCount,
            StkEvent1Container statView1, StkEvent5Container statView5, AppCompatImageView ivRefresh,
            CustomLinearLayout scrollableLayout, NestedScrollView nestedScrollView, RecyclerView rvRaiders,
            TabLayout tabLayout, ViewPager2 viewPager) {
        super(component, root, localFieldCount);
        this.statView1 = statView1;
        this.statView5 = statView5;
        this.ivRefresh = ivRefresh;
        this.scrollableLayout = scrollableLayout;
        this.nestedScrollView = nestedScrollView;
        this.rvRaiders = rvRaiders;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
