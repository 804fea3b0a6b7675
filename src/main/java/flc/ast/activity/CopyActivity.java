/*
 * Shows a two-column grid of fifteen fixed drawable templates and opens the drawing screen for the
 * one tapped. initData fills the adapter that initView creates, and initView also requests a
 * banner into bannerContainer. A tap hands the chosen drawable id to PaintActivity through its
 * static paintIcon field and then launches it in COPY mode.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wblyxzs.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.adapter.CopyAdapter;
import flc.ast.databinding.ActivityCopyListBinding;
import flc.ast.utils.GridSpacingItemDecoration;
import flc.ast.view.MyTitleView;

import stark.common.basic.event.EventStatProxy;

public class CopyActivity extends BaseAc<ActivityCopyListBinding> {

    /**
     * Holds drawable resource ids; created in initView and filled by getEasyData.
     */
    private CopyAdapter mCopyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_copy_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.bannerContainer);

        mCopyAdapter = new CopyAdapter();
        mDataBinding.rvCopy.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvCopy.addItemDecoration(new GridSpacingItemDecoration(2, 10, 5));
        mDataBinding.rvCopy.setAdapter(mCopyAdapter);

        mCopyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getEasyData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // paintIcon is assigned before goToActivity so the chosen template is in place when the
        // drawing screen opens.
        PaintActivity.paintIcon = mCopyAdapter.getItem(position);
        PaintActivity.goToActivity(mContext, PaintActivity.COPY);
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.myTitle;
    }

    /**
     * Adds the templates one at a time, so grid order runs from a001 to a015.
     */
    private void getEasyData() {
        mCopyAdapter.addData(R.drawable.a001);
        mCopyAdapter.addData(R.drawable.a002);
        mCopyAdapter.addData(R.drawable.a003);
        mCopyAdapter.addData(R.drawable.a004);
        mCopyAdapter.addData(R.drawable.a005);
        mCopyAdapter.addData(R.drawable.a006);
        mCopyAdapter.addData(R.drawable.a007);
        mCopyAdapter.addData(R.drawable.a008);
        mCopyAdapter.addData(R.drawable.a009);
        mCopyAdapter.addData(R.drawable.a010);
        mCopyAdapter.addData(R.drawable.a011);
        mCopyAdapter.addData(R.drawable.a012);
        mCopyAdapter.addData(R.drawable.a013);
        mCopyAdapter.addData(R.drawable.a014);
        mCopyAdapter.addData(R.drawable.a015);
    }
}
