/*
 * Fills a resource item row from a StkResBean: a thumbnail loaded by URL, name, description and
 * one tag. setItem, also reached through setVariable with id 3, stores the bean, sets dirty bit
 * 0x1 and requests a rebind. executeBindings reads the bean's fields and writes them into the
 * views whenever bit 0x1 or the invalidate-all bit 0x2 is set. With a null item, every view setter
 * receives null.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ImageBindingAdapter;

import com.wblyxzs.qiushuo.R;

public class ItemF2Raiders2BindingImpl extends ItemF2Raiders2Binding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only frameLayout (slot 5) and tvPreview (slot 6) are found by view id. Slots 0 to 4, the
        // root and the four bound views, come from binding tags, making seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.tvPreview, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumb;
    /**
     * Declared on the implementation, so code holding the base type cannot reach tvDescText or
     * ivThumb.
     */
    @NonNull
    public final android.widget.TextView tvDescText;

    public ItemF2Raiders2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemF2Raiders2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTag comes from slot 2 and tvName from slot 3. ivThumb (slot 1) and tvDescText (slot 4)
        // are assigned below.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (stark.common.basic.view.StrokeTextView) bindings[2]
            , (stark.common.basic.view.StrokeTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.ivThumb = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivThumb.setTag(null);
        this.tvDescText = (android.widget.TextView) bindings[4];
        this.tvDescText.setTag(null);
        this.tvTag.setTag(null);
        this.tvName.setTag(null);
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
            if (3 == variableId) {
                setItem((stark.common.bean.StkResBean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable stark.common.bean.StkResBean Item) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // after taking that lock also sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 3, the same id setVariable routes to setItem.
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
            // Takes and zeroes the flags in one locked step, so a setItem arriving later sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once so all four values come from the same bean even if setItem runs
        // meanwhile.
        stark.common.bean.StkResBean item = mItem;
        java.lang.String itemThumbUrl = null;
        java.lang.String itemDesc = null;
        java.lang.String itemName = null;
        java.lang.String itemTagNameListGet1 = null;

        // Mask 0x3 matches either the item bit 0x1 or the invalidate-all bit 0x2. Right after
        // construction plus setItem the flags are 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
                java.util.List<java.lang.String> itemTagNameList = null;

                if (item != null) {
                    // read item.thumbUrl
                    itemThumbUrl = item.getThumbUrl();
                    // read item.desc
                    itemDesc = item.getDesc();
                    // read item.tagNameList
                    itemTagNameList = item.getTagNameList();
                    // read item.name
                    itemName = item.getName();
                }
                // get(1) reads the second tag name. For tags ["A", "B"], tvTag shows "B"; a list
                // with fewer than two entries leaves tvTag empty.
                if (itemTagNameList != null && itemTagNameList.size() > 1) {
                    // read item.tagNameList.get(1)
                    itemTagNameListGet1 = itemTagNameList.get(1);
                }
        }
        // Same mask as above, so the views are written exactly when the values were just read.
        // Otherwise they keep their current contents.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.ivThumb, itemThumbUrl);
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescText, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, itemTagNameListGet1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
