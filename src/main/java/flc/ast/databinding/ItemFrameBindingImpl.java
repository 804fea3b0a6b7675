/*
 * Binds an item layout that has no data variables. The constructor collects the root and two
 * id-tagged children into one array and passes the children to the base class. The dirty flags
 * only record a pending full refresh, which executeBindings clears without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wblyxzs.qiushuo.R;

public class ItemFrameBindingImpl extends ItemFrameBinding  {

    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is left for the root, so crl
     * goes to 1 and flFrameSelector to 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crl, 1);
        sViewsWithIds.put(R.id.flFrameSelector, 2);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the single
     * refresh bit.
     */
    public long mDirtyFlags = -1L;

    public ItemFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root plus the two mapped ids, matching the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkFrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The root must be tagged before invalidateAll, so the base class can find this binding
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is read into views here, so a rebind only marks the binding as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
