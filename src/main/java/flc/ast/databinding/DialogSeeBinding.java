/*
 * Holds the preview dialog's single picture view, fixed once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Preview dialog: one picture.
 */
public abstract class DialogSeeBinding extends ViewDataBinding {
    public final ImageView ivSee;

    /**
     * The image view is stored after ViewDataBinding is set up with the root.
     */
    protected DialogSeeBinding(Object component, View root, int localFieldCount, ImageView ivSee) {
        super(component, root, localFieldCount);
        this.ivSee = ivSee;
    }
}
