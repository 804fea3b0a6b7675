/*
 * Connects the riddle play layout, which has a FrameLayout root, to typed fields for a title, an
 * event container, a decorative image, a question TextView, prompt and level images, a next-level
 * image and an answer RecyclerView. It is the only binding here with a variable: setVariable
 * accepts id 1 as a View.OnClickListener and stores it in mOnClickListener. Pending state lives in
 * mDirtyFlags; invalidateAll sets bit 0x2 and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kwad.sdk.R;

public class ActivityRiddlePlayBindingImpl extends ActivityRiddlePlayBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are filled by mapBindings from this table, and slot 0 holds the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 2);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.appCompatImageView5, 3);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.tvQuestion, 4);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.ivPrompt, 5);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.rvAnswer, 6);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.ivLevel, 7);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.ivNextLevel, 8);
    }

    public ActivityRiddlePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root slot plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityRiddlePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters: slot 3 (appCompatImageView5) comes
        // first and slot 4 (tvQuestion) last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (flc.ast.view.MyTitleView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Unlike the other bindings, this one sets 0x2, but hasPendingBindings only tests for
            // nonzero, so any set bit counts as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 1 is the click listener
        if (1 == variableId) {
            // Passing an object that is not a View.OnClickListener for id 1 throws
            // ClassCastException, and null is stored as is.
            mOnClickListener = (View.OnClickListener) variable;
        } else {
            // Returning false tells the caller that this binding does not know the id.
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
        synchronized (this) {
            // Clearing the flags does not touch the stored listener.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
