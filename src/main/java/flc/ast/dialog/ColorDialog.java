/*
 * An attached popup for choosing a color in three ways: red, green and blue seek bars, a hex text
 * field, or a grid of sixteen preset swatches. Each route updates the preview and hex text.
 * Confirming checks the text and hands "#" plus the hex, brushSize and showBrightness to the
 * listener. Every dismissal also calls listener.onReset, so callers must set a listener before the
 * popup closes. Extra controls are wired through HexTextWatcher, BrightnessSeekListener and the
 * brightness seek bar.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialoglistener.BrightnessSeekListener;
import dialoglistener.HexTextWatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.wblyxzs.qiushuo.R;

import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.FrameBean;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

import stark.common.basic.view.container.StkLinearLayout;

public class ColorDialog extends AttachPopupView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ItemClickListener {

    public SeekBar redSeekBar;
    public SeekBar greenSeekBar;
    public SeekBar blueSeekBar;
    public StkLinearLayout colorPreview;
    public TextView hexInput;
    public ImageView confirmButton;
    public TextView redTip;
    public TextView greenTip;
    public TextView blueTip;
    public RecyclerView colorList;
    public FrameAdapter adapter;

    /**
     * Position of the swatch last marked selected; onItemClick unmarks it before marking the new
     * one.
     */
    public int selectedIndex;

    /**
     * Current channel values, updated from the seek bars and formatted into the hex text.
     */
    public int red;
    public int green;
    public int blue;

    public List<FrameBean> colors;

    /**
     * Must be set before the popup is shown. onShow reads it on every show to show or hide the
     * brightness bar and icon.
     */
    public boolean showBrightness;

    /**
     * Passed unchanged to onSelectColor; 15 until another component assigns it.
     */
    public int brushSize = 15;

    public ColorPickListener listener;

    public ColorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_color;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        redSeekBar = findViewById(R.id.redSeekBar);
        greenSeekBar = findViewById(R.id.greenSeekBar);
        blueSeekBar = findViewById(R.id.blueSeekBar);
        colorPreview = findViewById(R.id.llColorView);
        hexInput = findViewById(R.id.etColorContent);
        confirmButton = findViewById(R.id.ivColorConfirm);
        redTip = findViewById(R.id.redToolTip);
        greenTip = findViewById(R.id.greenToolTip);
        blueTip = findViewById(R.id.blueToolTip);
        colorList = findViewById(R.id.rvColor);

        // Starts at pure red, so the preview shows red and the hex field reads "ff0000".
        red = 255; green = 0; blue = 0;
        colors = new ArrayList<>();
        selectedIndex = 0;
        // Progress is set before the seek bar listeners are attached, so these calls do not
        // re-enter onProgressChanged.
        redSeekBar.setProgress(red);
        greenSeekBar.setProgress(green);
        blueSeekBar.setProgress(blue);
        colorPreview.setBackgroundColor(Color.rgb(red,green,blue));
        hexInput.setText(String.format("%02x%02x%02x",red,green,blue));

        confirmButton.setOnClickListener(this);
        redSeekBar.setOnSeekBarChangeListener(this);
        greenSeekBar.setOnSeekBarChangeListener(this);
        blueSeekBar.setOnSeekBarChangeListener(this);
        // The hex watcher is added after the initial setText, so the starting value does not reach
        // it. Later setText calls from the seek bars and swatches do.
        hexInput.addTextChangedListener(new HexTextWatcher(this));

        // With 8 columns, the sixteen presets fill two rows.
        colorList.setLayoutManager(new GridLayoutManager(getContext(),8));
        adapter = new FrameAdapter();
        colorList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        getFrameData();

        AppCompatSeekBar seekBar = findViewById(R.id.rsbBrightness);
        seekBar.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
    }

    @Override
    public void onShow() {
        // Looked up again on each show, because showBrightness can change between shows of the
        // same dialog.
        AppCompatSeekBar seekBar = findViewById(R.id.rsbBrightness);
        int visibility = this.showBrightness ? View.VISIBLE : View.GONE;
        seekBar.setVisibility(visibility);
        findViewById(R.id.ivBrightness).setVisibility(visibility);
    }

    @Override
    public void beforeDismiss() {
        // Called on every dismissal, including after a confirm, with no null check on listener.
        listener.onReset();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the confirm button is handled; the text must be non-empty and at least six
        // characters. For example, "ff0" is rejected with a toast, while longer text passes this
        // check.
        if (id == R.id.ivColorConfirm) {
            String color = hexInput.getText().toString();
            if (TextUtils.isEmpty(color)) {
                ToastUtils.showShort(R.string.et_color_tips);
                return;
            }
            if (color.length() < 6){
                ToastUtils.showShort(R.string.color_tips2);
                return;
            }
            dismiss();
            if (listener != null)
                listener.onSelectColor("#" + hexInput.getText().toString(), brushSize, showBrightness);
            return;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the matching channel is updated. Changes made in code also arrive here, since
        // fromUser is not checked.
        if (seekBar.getId() == R.id.redSeekBar){
            red = progress;
            redTip.setText(red+"");
        } else if (seekBar.getId() == R.id.greenSeekBar){
            green = progress;
            greenTip.setText(green+"");
        } else if (seekBar.getId() == R.id.blueSeekBar){
            blue = progress;
            blueTip.setText(blue+"");
        }
        colorPreview.setBackgroundColor(Color.rgb(red,green,blue));
        // %02x gives two lowercase digits per channel; red 10, green 200, blue 5 gives "0ac805".
        hexInput.setText(String.format("%02x%02x%02x",red,green,blue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Fills the swatch grid with sixteen fixed colors, all "#RRGGBB" strings that Color.parseColor
     * accepts.
     */
    private void getFrameData(){
        colors.add(new FrameBean("#FFFFFF"));
        colors.add(new FrameBean("#000000"));
        colors.add(new FrameBean("#FFDF8D"));
        colors.add(new FrameBean("#3A52BD"));
        colors.add(new FrameBean("#9BA9DE"));
        colors.add(new FrameBean("#00B8AB"));
        colors.add(new FrameBean("#63CDC3"));
        colors.add(new FrameBean("#CDA163"));
        colors.add(new FrameBean("#FF6159"));
        colors.add(new FrameBean("#FF5592"));
        colors.add(new FrameBean("#D990DE"));
        colors.add(new FrameBean("#8455C7"));
        colors.add(new FrameBean("#4C78FF"));
        colors.add(new FrameBean("#00E9FF"));
        colors.add(new FrameBean("#BEE29E"));
        colors.add(new FrameBean("#9AFFDA"));
        adapter.setList(colors);
    }

    public void setListener(ColorPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        FrameBean frameBean = this.adapter.getItem(position);
        // Assumes the list is non-empty, since selectedIndex starts at 0 and is read before any
        // selection.
        this.adapter.getItem(selectedIndex).setSelected(false);
        frameBean.setSelected(true);
        this.selectedIndex = position;
        // A full refresh redraws both the cleared and the newly marked swatch.
        this.adapter.notifyDataSetChanged();
        // The hex field holds the color without "#", e.g. "#FF6159" becomes "FF6159". The seek
        // bars and the red, green and blue fields are not moved to match.
        String color = frameBean.getFrameColor().replace("#","");
        hexInput.setText(color);
        colorPreview.setBackgroundColor(Color.parseColor(frameBean.getFrameColor()));
    }

    public interface ColorPickListener{
        void onReset();

        // showBrightness is true when picking the pen color, false when picking the board background
        void onSelectColor(String color, int brushSize, boolean showBrightness);
    }
}
