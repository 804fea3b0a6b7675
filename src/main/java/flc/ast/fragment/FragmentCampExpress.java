/*
 * One tag page inside Fragment2's pager: a list of resource entries with a thumbs-up toggle on
 * each row. initData fills the adapter from the constructor's list and builds the users list from
 * the names string array and drawables named img1, img2 and so on. Row clicks open the entry in a
 * web view, and thumbs-up clicks toggle the entry's URL in ThumbsUpManager. setListData replaces
 * the rows after a refresh and needs initView to have run.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import manager.ThumbsUpManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wblyxzs.qiushuo.R;

import flc.ast.adapter.CampExpressAdapter;
import flc.ast.databinding.FragmentCameExpressBinding;
import flc.ast.utils.MarginDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import model.UserBean;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

public class FragmentCampExpress extends BaseNoModelFragment<FragmentCameExpressBinding> {

    /**
     * Null when the no-argument constructor is used.
     */
    private final List<StkResBean> mData;
    private CampExpressAdapter mCampExpressAdapter;
    private ThumbsUpManager mThumbsUp;

    /** Used when the system rebuilds the page; Fragment2's pager then hands it its list. */
    public FragmentCampExpress() {
        this(null);
    }

    public FragmentCampExpress(List<StkResBean> data) {
        this.mData = data;
    }

    public static FragmentCampExpress newInstance(List<StkResBean> data) {
        return new FragmentCampExpress(data);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_came_express;
    }

    @Override
    public void initView() {
        mCampExpressAdapter = new CampExpressAdapter();
        mDataBinding.rvCampExpress.setAdapter(mCampExpressAdapter);
        mDataBinding.rvCampExpress.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvCampExpress.addItemDecoration(new MarginDividerItemDecoration(1, 1, Color.parseColor("#26000000")));
        // Item clicks and ivThumbsUp child clicks both land in onItemClickCallback; the view id
        // tells them apart.
        mCampExpressAdapter.addChildClickViewIds(R.id.ivThumbsUp);
        mCampExpressAdapter.setOnItemClickListener(this);
        mCampExpressAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // Runs with the constructor's list, which may be null.
        mCampExpressAdapter.setList(mData);
        mThumbsUp = ThumbsUpManager.getInstance();

        //由名称数组和对应的img图片生成用户列表
        ArrayList<UserBean> users = new ArrayList<>();
        String[] names = getResources().getStringArray(R.array.names);
        // Starts at 1, so names[0] is skipped and each name is paired with the drawable of the
        // same number. With a six-name array this builds five users, img1 to img5. A missing
        // drawable gives getIdentifier's 0.
        for (int i = 1; i < names.length; i++) {
            int imageRes = this.getResources().getIdentifier("img" + i, "drawable", mActivity.getPackageName());
            users.add(new UserBean(names[i], imageRes));
        }

        mCampExpressAdapter.users=users;

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean stkResBean = mCampExpressAdapter.getItem(position);
        if (view.getId() == R.id.ivThumbsUp) {
            // The entry's URL is the thumbs-up key, so two entries with the same URL share one
            // state.
            String key = stkResBean.getUrl();
            if (mThumbsUp.isCollect(key)) {
                mThumbsUp.del(key);
            } else {
                mThumbsUp.add(key);
            }
            // Redraws only this row so its thumbs-up icon shows the new state.
            adapter.notifyItemChanged(position);
        } else {
            BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
        }
    }

    /**
     * Needs initView to have created the adapter. The new list replaces the current rows, and
     * resetPending is set on the adapter after setList.
     */
    public void setListData(List<StkResBean> dataList) {
        mCampExpressAdapter.setList(dataList);
        mCampExpressAdapter.resetPending = true;
    }
}
