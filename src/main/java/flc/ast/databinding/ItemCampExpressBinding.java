/*
 * Holds the six views of one camp express row. The constructor receives them already found and
 * keeps them in public final fields, ready for an adapter to fill. The class is abstract, so a
 * concrete subclass supplies the ViewDataBinding methods. Callers get tvDesc as a StkTextView and
 * tvName as an AppCompatTextView without casting.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

/**
 * Tag item: avatar, thumb, description, name, likes and user name.
 */
public abstract class ItemCampExpressBinding extends ViewDataBinding {
    public final RoundImageView ivAvatar;
    public final AppCompatImageView ivThumbsUp;
    public final StkTextView tvDesc;
    public final AppCompatTextView tvName;
    public final TextView tvNumberOfLikes;
    public final TextView tvUpName;

    protected ItemCampExpressBinding(Object component, View root, int localFieldCount,
            RoundImageView ivAvatar, AppCompatImageView ivThumbsUp, StkTextView tvDesc, AppCompatTextView tvName,
            TextView tvNumberOfLikes, TextView tvUpName) {
        // localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field slots
        // from it.
        super(component, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivThumbsUp = ivThumbsUp;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvNumberOfLikes = tvNumberOfLikes;
        this.tvUpName = tvUpName;
    }
}
