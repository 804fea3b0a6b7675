/*
 * Fills a resource item row from a StkResBean: a thumbnail by URL, a tag, a description and a
 * name. setItem, also reached through setVariable with id 3, stores the bean, sets dirty bit 0x1
 * and requests a rebind. executeBindings reads the bean's fields and pushes them into the views
 * whenever bit 0x1 or the invalidate-all bit 0x2 is set. With a null item, every view setter
 * receives null.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ImageBindingAdapter;

import com.wblyxzs.qiushuo.R;

public class ItemF2RaidersBindingImpl extends ItemF2RaidersBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only frameLayout (slot 5) and tvPreview (slot 6) are found by view id. The root and the
        // four bound views fill slots 0 to 4 through binding tags, making seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.tvPreview, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivThumb;

    public ItemF2RaidersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemF2RaidersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order: frameLayout (slot 5), tvTag (2), tvDesc (4), tvName
        // (3), tvPreview (6). ivThumb takes slot 1 below.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (stark.common.basic.view.StrokeTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (stark.common.basic.view.StrokeTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.ivThumb = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivThumb.setTag(null);
        this.tvTag.setTag(null);
        this.tvDesc.setTag(null);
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
        // Storing the item before setting the bit under the lock means a pass that sees bit 0x1
        // after taking that lock also sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id that setVariable routes to setItem.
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
            dirtyFlags = mDirtyFlags;
            // Takes and zeroes the flags in one locked step, so a later setItem sets a fresh bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
        // Reads mItem once so all values in this pass come from one bean.
        stark.common.bean.StkResBean item = mItem;
        java.lang.String itemThumbUrl = null;
        java.lang.String itemDesc = null;
        java.lang.String itemName = null;
        java.lang.String itemTagNameListGet1 = null;

        // Mask 0x3 matches the item bit 0x1 or the invalidate-all bit 0x2. The constructor leaves
        // 0x2, and setItem raises it to 0x3.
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
                // The tag is the second list entry. ["A", "B"] shows "B", and a shorter list shows
                // no tag.
                if (itemTagNameList != null && itemTagNameList.size() > 1) {
                    // read item.tagNameList.get(1)
                    itemTagNameListGet1 = itemTagNameList.get(1);
                }
        }
        // Same mask as above, so the views are written only on a pass that also read the values.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.ivThumb, itemThumbUrl);
            // TextViewBindingAdapter.setText leaves a view untouched when its text already equals
            // the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, itemTagNameListGet1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemDesc);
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
