/*
 * Connects a layout with a FrameLayout root to typed fields for a title, a TabLayout, a ViewPager2
 * and two event containers, with no data variables. The constructor maps the views through the id
 * table and gives them to the base binding in that binding's own parameter order. Dirty tracking
 * is a single long: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears
 * it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kwad.sdk.R;

public class ActivityJokeDaquanBindingImpl extends ActivityJokeDaquanBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        // The ids in this table come from three different R classes, and each slot number must be
        // unique and below the array size passed to mapBindings.
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.tabLayout, 2);
        sViewsWithIds.put(stark.common.api.R.id.event1Container, 3);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.viewPager2, 4);
        sViewsWithIds.put(stark.common.api.R.id.event5Container, 5);
    }

    public ActivityJokeDaquanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is slot 0 for the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityJokeDaquanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameters, not slot order: for example,
        // slot 3 (event1Container) is passed first and slot 1 (title) fourth.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
                , (stark.common.basic.view.container.StkEvent5Container) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (flc.ast.view.MyTitleView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true from invalidateAll until executeBindings has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing bound to apply, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
