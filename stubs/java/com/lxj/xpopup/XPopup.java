// Stand-in for com.lxj.xpopup.XPopup (XPopup library, not served): the builder that sets a custom popup's options.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {

    public static class Builder {
        private PopupPosition position = PopupPosition.Bottom;
        /**
         * Destroys on dismiss by default, unlike XPopup, whose builder keeps the popup unless
         * isDestroyOnDismiss(true) is set.
         */
        private boolean destroyOnDismiss = true;
        private View atView;
        private boolean shadowBg = true;

        public Builder(Context context) {
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder hasShadowBg(boolean shadowBg) {
            this.shadowBg = shadowBg;
            return this;
        }

        /** Hands the options to the popup and returns that same popup. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupPosition = position;
            popup.isDestroyOnDismiss = destroyOnDismiss;
            popup.atView = atView;
            popup.hasShadowBg = shadowBg;
            return popup;
        }
    }
}
