package dialoglistener;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.dialog.ColorDialog;

/**
 * The hex field of the colour popup: once it holds six hex digits the preview shows that colour;
 * the seek bars stay where they are.
 */
public class HexTextWatcher implements TextWatcher {

    private final ColorDialog dialog;

    public HexTextWatcher(ColorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String hex = s.toString();
        if (hex.matches("[0-9a-fA-F]{6}")) {
            dialog.colorPreview.setBackgroundColor(Color.parseColor("#" + hex));
        }
    }
}
