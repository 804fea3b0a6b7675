/*
 * Base type for a list item that shows one StkResBean. It keeps the tvName view and the current
 * bean, and leaves setResBean to the generated subclass, which schedules the view update.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StrokeTextView;
import stark.common.bean.StkResBean;

public abstract class ItemRaiders2Binding extends ViewDataBinding {

    @NonNull
    public final StrokeTextView tvName;
    /**
     * Read by the subclass's executeBindings on each rebind; null means the bound views get null
     * values.
     */
    @Bindable
    public StkResBean mResBean;

    public abstract void setResBean(@Nullable StkResBean resBean);

    public ItemRaiders2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , StrokeTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
}
