/*
 * A small popup with one seek bar whose BrushSizeSeekListener receives this dialog. Each dismissal
 * sends the current brushSize to the listener's onReset. The listener has to be set before the
 * popup can be dismissed.
 */
package flc.ast.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import dialoglistener.BrushSizeSeekListener;

import com.lxj.xpopup.core.AttachPopupView;
import com.wblyxzs.qiushuo.R;

public class EraserDialog extends AttachPopupView {

    public EraserSizeListener listener;

    /**
     * Starts at 15 and is what onReset receives if no other component changes it before dismissal.
     */
    public int brushSize = 15;

    public EraserDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_eraser;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatSeekBar seekBar = findViewById(R.id.rsbBrightness);
        seekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
    }

    @Override
    public void beforeDismiss() {
        // Invoked on every dismissal, with no null check on listener.
        listener.onReset(brushSize);
    }

    public void setListener(EraserSizeListener listener) {
        this.listener = listener;
    }

    public interface EraserSizeListener{
        void onReset(int brushSize);
    }
}
