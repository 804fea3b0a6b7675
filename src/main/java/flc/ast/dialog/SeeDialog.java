/*
 * Shows a single image resource in a dialog that closes when the user touches outside it. The
 * caller sets the image with setIcon before the dialog builds its view, and initView then places
 * it in ivSee.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.wblyxzs.qiushuo.R;

import flc.ast.databinding.DialogSeeBinding;

import stark.common.basic.base.BaseSmartDialog;

public class SeeDialog extends BaseSmartDialog<DialogSeeBinding> {

    public SeeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_see;
    }

    /**
     * Boxed so it can be null before setIcon is called. initView unboxes it, so it must be set
     * first.
     */
    private Integer seeIcon;

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    public void setIcon(Integer icon) {
        this.seeIcon = icon;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.ivSee.setImageResource(seeIcon);
    }

}
