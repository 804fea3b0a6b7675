/*
 * Base for layouts that bind no expressions. It registers zero observed fields and ties itself to
 * the root. Every ViewDataBinding hook becomes a no-op, so pending bindings never exist and
 * setVariable refuses each id.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that binds no expressions and only holds views found by id.
 */
abstract class ViewsOnlyBinding extends ViewDataBinding {

    ViewsOnlyBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        // The layout's tag is cleared first; setRootTag then stores this binding on the root, so
        // lookups from the root find it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
