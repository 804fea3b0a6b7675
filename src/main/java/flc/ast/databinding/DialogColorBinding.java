/*
 * Holds the colour popup's views: a red, green and blue SeekBar, each with a TextView tip; a hex
 * text field; a confirm image; a preview row; a brightness icon; a size bar; and the swatch list.
 * All are set once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Color popup: RGB bars with tips, hex field, confirm, size bar and swatches.
 */
public abstract class DialogColorBinding extends ViewDataBinding {
    public final SeekBar blueSeekBar;
    public final TextView blueToolTip;
    /**
     * Typed as TextView. A TextWatcher such as HexTextWatcher can still be attached through
     * addTextChangedListener, which TextView provides.
     */
    public final TextView etColorContent;
    public final SeekBar greenSeekBar;
    public final TextView greenToolTip;
    public final AppCompatImageView ivBrightness;
    public final ImageView ivColorConfirm;
    public final StkLinearLayout llColorView;
    public final SeekBar redSeekBar;
    public final TextView redToolTip;
    /**
     * AppCompatSeekBar extends SeekBar, so a SeekBar.OnSeekBarChangeListener such as
     * BrightnessSeekListener fits it.
     */
    public final AppCompatSeekBar rsbBrightness;
    public final RecyclerView rvColor;

    /**
     * Three SeekBars and four TextViews share types, so the compiler cannot catch a swapped
     * argument. The order here must match the fields exactly, or red, green and blue would be
     * crossed.
     */
    protected DialogColorBinding(Object component, View root, int localFieldCount,
            SeekBar blueSeekBar, TextView blueToolTip, TextView etColorContent, SeekBar greenSeekBar,
            TextView greenToolTip, AppCompatImageView ivBrightness, ImageView ivColorConfirm,
            StkLinearLayout llColorView, SeekBar redSeekBar, TextView redToolTip, AppCompatSeekBar rsbBrightness,
            RecyclerView rvColor) {
        super(component, root, localFieldCount);
        this.blueSeekBar = blueSeekBar;
        this.blueToolTip = blueToolTip;
        this.etColorContent = etColorContent;
        this.greenSeekBar = greenSeekBar;
        this.greenToolTip = greenToolTip;
        this.ivBrightness = ivBrightness;
        this.ivColorConfirm = ivColorConfirm;
        this.llColorView = llColorView;
        this.redSeekBar = redSeekBar;
        this.redToolTip = redToolTip;
        this.rsbBrightness = rsbBrightness;
        this.rvColor = rvColor;
    }
}
