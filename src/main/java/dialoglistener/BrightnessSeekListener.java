package dialoglistener;

import android.widget.SeekBar;

import flc.ast.dialog.ColorDialog;

/**
 * The size bar of the colour popup: its progress is the pen size handed over on confirm.
 */
public class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    private final ColorDialog dialog;

    public BrightnessSeekListener(ColorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        dialog.brushSize = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
