/*
 * Title bar that inflates view_my_title into itself and fills ivTitle and ivRight from the
 * titleSrc and rightSrc attributes; a missing attribute gives resource id 0. The back image ends
 * the screen through onBackPressed, and setClickIvRightListener shows ivRight and sets its handler
 * in one call.
 */
package flc.ast.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wblyxzs.qiushuo.R;

/**
 * Title bar: a back button that closes the screen, a title image and an optional right button
 * (ivRight), shown once a listener is set.
 */
public class MyTitleView extends FrameLayout {

    private final ImageView ivTitle;
    private final ImageView ivRight;

    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_my_title, this);
        ivTitle = findViewById(R.id.ivTitle);
        ivRight = findViewById(R.id.ivRight);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyTitleView);
        ivTitle.setImageResource(a.getResourceId(R.styleable.MyTitleView_titleSrc, 0));
        ivRight.setImageResource(a.getResourceId(R.styleable.MyTitleView_rightSrc, 0));
        // Recycled only after both reads; the TypedArray must not be used after this.
        a.recycle();
        // The context is cast to Activity, so the view must be inflated with an Activity itself; a
        // wrapping context throws ClassCastException on tap.
        findViewById(R.id.ivTitleBack).setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
    }

    public void setIvTitleDrawableResId(int resId) {
        ivTitle.setImageResource(resId);
    }

    public void setClickIvRightListener(View.OnClickListener listener) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setOnClickListener(listener);
    }
}
