/*
 * Holds the fun tab's views: two ad containers, a frame that hosts the joke content, the riddle
 * and joke entry images, and a random button. It also has a bindable click listener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Fun tab: ads, joke holder, riddle and joke entries, random button.
 */
public abstract class Fragment3Binding extends ViewDataBinding {
    public final StkEvent1Container statView1;
    public final StkEvent5Container statView5;
    public final FrameLayout flJoke;
    public final AppCompatImageView iv1;
    public final AppCompatImageView iv2;
    public final AppCompatImageView ivRandom;

    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * iv1, iv2 and ivRandom are all AppCompatImageViews, so they must be passed in this order or
     * the riddle, joke and random entries would swap.
     */
    protected Fragment3Binding(Object component, View root, int localFieldCount,
            StkEvent1Container statView1, StkEvent5Container statView5, FrameLayout flJoke, AppCompatImageView iv1,
            AppCompatImageView iv2, AppCompatImageView ivRandom) {
        super(component, root, localFieldCount);
        this.statView1 = statView1;
        this.statView5 = statView5;
        this.flJoke = flJoke;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivRandom = ivRandom;
    }
}
