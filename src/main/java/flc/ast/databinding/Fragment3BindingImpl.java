/*
 * Binds a fragment layout rooted in a FrameLayout holding two stark event containers, the images
 * iv1, iv2 and ivRandom, and the flJoke frame. Its one variable, the click listener on id 2, is
 * only stored. The constructor sets dirty bit 0x2 and schedules a rebind, and executeBindings
 * clears the bits without touching any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Fragment3BindingImpl extends Fragment3Binding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The event containers take slots 1 and 6 using ids from stark.common.api.R, while the
        // app's ids fill slots 2 to 5. With the root in slot 0 that makes seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 1);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.iv1, 2);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.iv2, 3);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.ivRandom, 4);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.flJoke, 5);
        sViewsWithIds.put(stark.common.api.R.id.event5Container, 6);
    }

    public Fragment3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private Fragment3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class order, not slot order: the event containers (slots 1 and
        // 6), then the flJoke frame (slot 5), then the three images (slots 2, 3, 4).
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Id 2 is cast to View.OnClickListener and stored, so a value of another type throws
            // ClassCastException. Other ids return false.
            if (2 == variableId) {
                this.mClickListener = (android.view.View.OnClickListener) variable;
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view reads a variable here, so this only clears the flags, ending the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
