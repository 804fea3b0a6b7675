/*
 * Puts one click listener onto the nine option images of a fragment layout rooted in a
 * FrameLayout. setClickListener, also reached through setVariable with id 2, stores the listener,
 * sets bit 0x1, notifies property 2 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the lock. If either bit was set, it gives the
 * same listener to all nine images, so a null listener removes their click handling.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wblyxzs.qiushuo.R;

public class Fragment4BindingImpl extends Fragment4Binding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the extra image is found by view id, in slot 10. The root and the nine options fill
        // slots 0 to 9 through their binding tags, making eleven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView4, 10);
    }

    public Fragment4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private Fragment4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from option numbering. ivOption1 to 3 come from slots 4, 5 and 6,
        // ivOption4 to 6 from slots 1, 2 and 3, and ivOption7 to 9 from slots 7, 8 and 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // Once each option has been located, its binding tag is no longer needed and is cleared.
        this.ivOption1.setTag(null);
        this.ivOption2.setTag(null);
        this.ivOption3.setTag(null);
        this.ivOption4.setTag(null);
        this.ivOption5.setTag(null);
        this.ivOption6.setTag(null);
        this.ivOption7.setTag(null);
        this.ivOption8.setTag(null);
        this.ivOption9.setTag(null);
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
            if (2 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is written before the bit is set under the lock. An executeBindings that
        // later sees bit 0x1 after taking the same lock therefore also reads the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them in one locked step, so a setter running afterwards
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers the listener bit 0x1 and the invalidate-all bit 0x2. The constructor
        // leaves 0x2, and a later setClickListener makes it 0x3; either way the AND is nonzero and
        // the listeners are reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivOption1.setOnClickListener(clickListener);
            this.ivOption2.setOnClickListener(clickListener);
            this.ivOption3.setOnClickListener(clickListener);
            this.ivOption4.setOnClickListener(clickListener);
            this.ivOption5.setOnClickListener(clickListener);
            this.ivOption6.setOnClickListener(clickListener);
            this.ivOption7.setOnClickListener(clickListener);
            this.ivOption8.setOnClickListener(clickListener);
            this.ivOption9.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
