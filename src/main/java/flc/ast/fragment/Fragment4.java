/*
 * Drawing tab page that routes clicks to the drawing screens. The layout's click bindings get this
 * fragment through setClickListener, and appCompatImageView4 is wired by hand. Each group of three
 * image ids opens the same target, so adding an entry point means adding its id to the matching
 * case.
 */
package flc.ast.fragment;

import android.view.View;

import com.wblyxzs.qiushuo.R;

import flc.ast.activity.CopyActivity;
import flc.ast.activity.GraffitiWarehouseActivity;
import flc.ast.activity.PaintActivity;
import flc.ast.databinding.Fragment4Binding;

import stark.common.basic.base.BaseNoModelFragment;

public class Fragment4 extends BaseNoModelFragment<Fragment4Binding> {

    @Override
    public int onCreate() {
        return R.layout.fragment4;
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void initView() {
        // Views whose layout binds onClick to clickListener report to onClickCallback through
        // this.
        mDataBinding.setClickListener(this);
        // This view is looked up and wired directly rather than through the binding's click
        // variable.
        mDataBinding.getRoot().findViewById(R.id.appCompatImageView4).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivOrdinaryDrawingBoard2:
            case R.id.ivOrdinaryDrawingBoard3:
            case R.id.ivOrdinaryDrawingBoard:
                // The same PaintActivity opens in ordinary mode here and in blackboard mode in the
                // next case.
                PaintActivity.goToActivity(mContext, PaintActivity.ORDINARY);
                break;
            case R.id.ivBlackboardDrawingBoard2:
            case R.id.ivBlackboardDrawingBoard3:
            case R.id.ivBlackboardDrawingBoard:
                PaintActivity.goToActivity(mContext, PaintActivity.BLACKBOARD);
                break;
            case R.id.ivTemporaryGraffiti2:
            case R.id.ivTemporaryGraffiti:
            case R.id.ivTemporaryGraffiti3:
                startActivity(CopyActivity.class);
                break;
            case R.id.appCompatImageView4:
                startActivity(GraffitiWarehouseActivity.class);
                break;
        }
    }
}
