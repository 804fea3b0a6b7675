/*
 * Holds the eraser popup's only view, set once by the implementing subclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

/**
 * Eraser popup: one size bar.
 */
public abstract class DialogEraserBinding extends ViewDataBinding {
    /**
     * AppCompatSeekBar extends SeekBar, so BrushSizeSeekListener can be set on it directly.
     */
    public final AppCompatSeekBar rsbBrightness;

    protected DialogEraserBinding(Object component, View root, int localFieldCount, AppCompatSeekBar rsbBrightness) {
        super(component, root, localFieldCount);
        this.rsbBrightness = rsbBrightness;
    }
}
