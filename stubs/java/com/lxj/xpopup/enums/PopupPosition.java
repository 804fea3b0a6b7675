// Stand-in for com.lxj.xpopup.enums.PopupPosition (XPopup library, not served): side of the anchor view a popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom, Left, Right
}
