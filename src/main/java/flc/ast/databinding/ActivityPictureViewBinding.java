/*
 * Holds the two views of the single picture screen, set once by the implementing subclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

/**
 * One saved picture under a title.
 */
public abstract class ActivityPictureViewBinding extends ViewDataBinding {
    public final AppCompatImageView ivPicture;
    public final MyTitleView myTitle;

    protected ActivityPictureViewBinding(Object component, View root, int localFieldCount,
            AppCompatImageView ivPicture, MyTitleView myTitle) {
        // The parent constructor takes the root and binding bookkeeping; the picture and title are
        // stored after it.
        super(component, root, localFieldCount);
        this.ivPicture = ivPicture;
        this.myTitle = myTitle;
    }
}
