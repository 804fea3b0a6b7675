/*
 * Connects the drawing screen layout, which has a FrameLayout root, to typed fields for a title, a
 * DrawingView, an image frame with its ImageView, undo and redo buttons, a lower tab bar holding
 * the paint, eraser and polygon buttons, and a background image. It declares no variables or
 * expressions. The constructor maps the eleven views through the id table and passes them to the
 * base binding. After that, the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kwad.sdk.R;

public class ActivityPaintBindingImpl extends ActivityPaintBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are filled by mapBindings; each number below is an index into the bindings
        // array.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.drawingView, 2);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.flPaintImage, 3);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.ivPaintImage, 4);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.ivPaintRevocation, 5);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.ivPaintRecover, 6);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.lowerTab, 7);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.ivPaintPaint, 8);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.ivPaintEraser, 9);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.ivPaintPolygon, 10);
        sViewsWithIds.put(com.wblyxzs.qiushuo.R.id.ivBackground, 11);
    }

    public ActivityPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is slot 0 for the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameters, not slot order: for example, slot 11
        // (ivBackground) is the third argument and slot 4 (ivPaintImage) is the fifth. Reordering
        // the table requires changing these indices too.
        super(bindingComponent, root, 0
                , (com.vilyever.drawingview.DrawingView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (flc.ast.view.MyTitleView) bindings[1]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the first pending state is 0x1 and not all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later.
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
        // Every variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
