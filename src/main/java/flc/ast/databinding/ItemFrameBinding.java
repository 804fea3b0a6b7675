/*
 * Keeps the two views of a frame list row, the StkFrameLayout crl and the FrameLayout
 * flFrameSelector, exactly as the constructor receives them; being abstract, it leaves all binding
 * logic to a concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;

/**
 * Color swatch and its selection mark.
 */
public abstract class ItemFrameBinding extends ViewDataBinding {
    public final StkFrameLayout crl;
    public final FrameLayout flFrameSelector;

    protected ItemFrameBinding(Object component, View root, int localFieldCount,
            StkFrameLayout crl, FrameLayout flFrameSelector) {
        super(component, root, localFieldCount);
        this.crl = crl;
        this.flFrameSelector = flFrameSelector;
    }
}
