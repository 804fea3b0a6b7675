/*
 * Holds the riddle screen's views: the riddle text, a list of answer choices, level, next level
 * and hint buttons, a title and the banner. A click listener is stored as a bindable layout
 * variable.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Riddle screen; rootView is the banner container.
 */
public abstract class ActivityRiddlePlayBinding extends ViewDataBinding {
    public final AppCompatImageView appCompatImageView5;
    /**
     * This is not the layout root; that is the root passed to super, which getRoot() returns.
     */
    public final StkEvent1Container rootView;
    public final AppCompatImageView ivLevel;
    public final AppCompatImageView ivNextLevel;
    public final AppCompatImageView ivPrompt;
    public final RecyclerView rvSelections;
    public final MyTitleView titleView;
    public final TextView tvRiddle;

    @Bindable
    public View.OnClickListener mOnClickListener;

    protected ActivityRiddlePlayBinding(Object component, View root, int localFieldCount,
            AppCompatImageView appCompatImageView5, StkEvent1Container rootView, AppCompatImageView ivLevel,
            AppCompatImageView ivNextLevel, AppCompatImageView ivPrompt, RecyclerView rvSelections,
            MyTitleView titleView, TextView tvRiddle) {
        // Four parameters are AppCompatImageViews, so their order must match the fields or the
        // level, next and hint buttons would be mixed up.
        super(component, root, localFieldCount);
        this.appCompatImageView5 = appCompatImageView5;
        this.rootView = rootView;
        this.ivLevel = ivLevel;
        this.ivNextLevel = ivNextLevel;
        this.ivPrompt = ivPrompt;
        this.rvSelections = rvSelections;
        this.titleView = titleView;
        this.tvRiddle = tvRiddle;
    }
}
