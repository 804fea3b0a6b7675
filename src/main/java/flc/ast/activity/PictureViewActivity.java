/*
 * Shows one image file given by path, loaded with Glide, and lets the user delete that file from
 * the title bar's right button.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.wblyxzs.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPictureViewBinding;
import flc.ast.view.MyTitleView;

/**
 * Shows the image at the "path" extra; the right title button deletes that file and closes the
 * screen.
 */
public class PictureViewActivity extends BaseAc<ActivityPictureViewBinding> {

    private String mPath;

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.myTitle;
    }

    @Override
    public int onCreate() {
          // Null when the extra is missing; initView checks this before using it.
          mPath = getIntent().getStringExtra("path");
        return R.layout.activity_picture_view;
    }

    @Override
    public void initView() {
        // With no path the delete button gets no listener and nothing is loaded, so the screen
        // shows an empty image.
        if (TextUtils.isEmpty(mPath)){
            return;
        }
        mDataBinding.myTitle.setClickIvRightListener(this);
        Glide.with(mContext).load(mPath).into(mDataBinding.ivPicture);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivRight) {
            // The file is deleted from storage before the screen closes, so the screen that opened
            // it must not expect the path to exist any more.
            FileUtils.delete(mPath);
            finish();
        }
    }
    /**
     * path is a file path, read back in onCreate under the "path" key.
     */
    public static void goToActivity(Context context,String path){
        Intent intent = new Intent(context, PictureViewActivity.class);
        intent.putExtra("path",path);
        context.startActivity(intent);
    }
}
