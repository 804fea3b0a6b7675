package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout inside a scrolling parent; while not scrollable the parent may not take its touches.
 */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(!scrollable);
        }
    }
}
