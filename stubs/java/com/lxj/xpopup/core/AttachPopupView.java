// Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup library, not served): a popup of an inflated layout placed beside its anchor view.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected abstract int getImplLayoutId();
}
