/*
 * Connects the color picker dialog layout, which has a LinearLayout root, to typed fields for a
 * color preview container, a text field, a confirm button, red, green and blue SeekBars each
 * paired with a tooltip TextView, a color RecyclerView, and a brightness icon with its own seek
 * bar. It declares no variables. The constructor maps the twelve views through the id table and
 * hands them to the base binding, and mDirtyFlags is the only state it then keeps.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wblyxzs.qiushuo.R;

public class DialogColorBindingImpl extends DialogColorBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the bindings-array slot for that view; the red, green and blue seek bars
        // use slots 4, 6 and 8, and each tooltip takes the next slot.
        sViewsWithIds.put(R.id.llColorView, 1);
        sViewsWithIds.put(R.id.etColorContent, 2);
        sViewsWithIds.put(R.id.ivColorConfirm, 3);
        sViewsWithIds.put(R.id.redSeekBar, 4);
        sViewsWithIds.put(R.id.redToolTip, 5);
        sViewsWithIds.put(R.id.greenSeekBar, 6);
        sViewsWithIds.put(R.id.greenToolTip, 7);
        sViewsWithIds.put(R.id.blueSeekBar, 8);
        sViewsWithIds.put(R.id.blueToolTip, 9);
        sViewsWithIds.put(R.id.rvColor, 10);
        sViewsWithIds.put(R.id.ivBrightness, 11);
        // The brightness seek bar takes the last slot, 12, which sets the minimum array size.
        sViewsWithIds.put(R.id.rsbBrightness, 12);
    }

    public DialogColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is slot 0 for the root plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DialogColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, which starts with the blue pair
        // (slots 8 and 9) and ends with the brightness seek bar and the RecyclerView (slots 12 and
        // 10).
        super(bindingComponent, root, 0
                , (android.widget.SeekBar) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.SeekBar) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.ImageView) bindings[3]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[1]
                , (android.widget.SeekBar) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the root can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets the flags.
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
        // Accepts any id without storing a value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
