// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup library, not served): a popup laid over the activity's content, closed by a tap outside or back.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A full-size overlay added to the activity's android.R.id.content; its one child, the inflated
 * layout, sits on the popupPosition side of atView (centred without one).
 */
public class BasePopupView extends FrameLayout {

    public PopupPosition popupPosition = PopupPosition.Bottom;
    public boolean isDestroyOnDismiss = true;
    public View atView;
    public boolean hasShadowBg = true;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, on the first show, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Runs on every show, after onCreate. */
    protected void onShow() {
    }

    /** Runs on every dismiss, before the popup is removed. */
    protected void beforeDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        setBackgroundColor(hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        content.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        showing = true;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        onShow();
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        beforeDismiss();
        ((ViewGroup) getParent()).removeView(this);
        if (isDestroyOnDismiss) {
            // A later show builds the popup afresh.
            removeAllViews();
            created = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        int x = (getWidth() - w) / 2;
        int y = (getHeight() - h) / 2;
        if (atView != null) {
            int[] me = new int[2];
            int[] at = new int[2];
            getLocationInWindow(me);
            atView.getLocationInWindow(at);
            int ax = at[0] - me[0];
            int ay = at[1] - me[1];
            switch (popupPosition) {
                case Top:
                    x = ax + (atView.getWidth() - w) / 2;
                    y = ay - h;
                    break;
                case Bottom:
                    x = ax + (atView.getWidth() - w) / 2;
                    y = ay + atView.getHeight();
                    break;
                case Left:
                    x = ax - w;
                    y = ay + (atView.getHeight() - h) / 2;
                    break;
                default:
                    x = ax + atView.getWidth();
                    y = ay + (atView.getHeight() - h) / 2;
                    break;
            }
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        child.layout(x, y, x + w, y + h);
    }

    /** Touches the layout leaves unhandled stop here; one that starts outside it dismisses. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View child = getChildAt(0);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && (child == null || e.getX() < child.getLeft()
                || e.getX() >= child.getRight() || e.getY() < child.getTop() || e.getY() >= child.getBottom())) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }
}
