package dialoglistener;

import android.widget.SeekBar;

import flc.ast.dialog.EraserDialog;

/**
 * The size bar of the eraser popup: its progress is the eraser size reported on dismiss.
 */
public class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    private final EraserDialog dialog;

    public BrushSizeSeekListener(EraserDialog dialog) {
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
