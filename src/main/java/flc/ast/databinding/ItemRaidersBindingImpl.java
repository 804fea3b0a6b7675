/*
 * Shows a StkResBean in a list item: thumbnail URL through ImageBindingAdapter, second tag name,
 * and description. Assigning the bean, directly or as variable id 3, sets dirty bit 0 and asks for
 * a rebind, while invalidateAll sets bit 1. executeBindings swaps the flags out under the lock
 * and, if either bit is set, reads the bean once and writes all three views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ImageBindingAdapter;

import com.wblyxzs.qiushuo.R;

public class ItemRaidersBindingImpl extends ItemRaidersBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1–3 belong to the bound views with no ids, so the id-bearing frameLayout and
        // tvName follow at 4 and 5.
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final stark.common.basic.view.StrokeTextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemRaidersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, three bound views, two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemRaidersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (stark.common.basic.view.StrokeTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (stark.common.basic.view.StrokeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor uses this bit to force the first pass to read the bean even
                // though setResBean has not been called.
                mDirtyFlags = 0b10L;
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
        // Only id 3, resBean, is known; other ids return false so callers can tell the variable
        // was not accepted.
        if (3 == variableId) {
            setResBean((stark.common.bean.StkResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResBean(@Nullable stark.common.bean.StkResBean ResBean) {
        this.mResBean = ResBean;
        synchronized(this) {
            // Bit 0 joins any pending bits, so a full refresh already queued is not lost.
            mDirtyFlags |= 0b1L;
        }
        // Fires a change for property id 3 before the rebind is requested.
        notifyPropertyChanged(3);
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
            // The lock guards the read-and-reset against setters on other threads; updates made
            // after the reset schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        stark.common.bean.StkResBean resBean = mResBean;
        java.lang.String desc = null;
        java.lang.String tagNameListGetTag = null;
        java.lang.String thumbUrl = null;
        java.util.List<java.lang.String> tagNameList = null;

        // Either dirty bit means the bean may have changed, so all three values are recomputed
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (resBean != null) {
                    // read resBean.thumbUrl
                    thumbUrl = resBean.getThumbUrl();
                    // read resBean.desc
                    desc = resBean.getDesc();
                    // read resBean.tagNameList
                    tagNameList = resBean.getTagNameList();
                }


                // Shows the second tag name, at index 1, and no tag for a shorter list.
                if (tagNameList != null && tagNameList.size() > 1) {
                    // read resBean.tagNameList.get(1)
                    tagNameListGetTag = tagNameList.get(1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null values from a missing bean are still pushed, so a recycled row does not keep
            // old image or text.
            ImageBindingAdapter.loadImage(this.mboundView1, thumbUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tagNameListGetTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, desc);
        }
    }
}
