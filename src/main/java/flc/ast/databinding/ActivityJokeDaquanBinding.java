/*
 * Holds the views of the joke tabs layout: two ad containers of different kinds, a tab strip and a
 * pager. All are final and set once by the subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Joke tabs: banner, express ad, tabs, title and pager.
 */
public abstract class ActivityJokeDaquanBinding extends ViewDataBinding {
    public final StkEvent1Container bannerContainer;
    public final StkEvent5Container expressContainer;
    /**
     * Nothing here links the tab strip to the pager; the screen that uses this binding has to
     * connect them.
     */
    public final TabLayout tabLayout;
    public final MyTitleView myTitle;
    public final ViewPager2 viewPager;

    protected ActivityJokeDaquanBinding(Object component, View root, int localFieldCount,
            StkEvent1Container bannerContainer, StkEvent5Container expressContainer, TabLayout tabLayout,
            MyTitleView myTitle, ViewPager2 viewPager) {
        // The parameter order must match the fields. The two containers have different types, but
        // the other views must still be passed in this sequence.
        super(component, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.expressContainer = expressContainer;
        this.tabLayout = tabLayout;
        this.myTitle = myTitle;
        this.viewPager = viewPager;
    }
}
