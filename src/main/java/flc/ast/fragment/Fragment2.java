/*
 * Home tab page with two data areas. One is a tab row backed by a ViewPager2 of per-tag resource
 * pages, built from a child-tag request. The other is a short list of guide items; tapping one
 * opens it in a web view. initData shows a loading dialog, which the tab request's callback
 * closes. The refresh button asks for the tag data again and pushes the selected tag's fresh list
 * into the matching FragmentCampExpress in mFragmentCampExpresses. The tab listener styles the
 * selected and unselected custom tab views.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.RequestCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.wblyxzs.qiushuo.R;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.activity.RaidersListActivity;
import flc.ast.adapter.F2RaidersAdapter;
import flc.ast.databinding.Fragment2Binding;
import flc.ast.utils.MarginDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.StrokeTextView;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> {

    /**
     * Indexed by tab position in refresh, so its order must follow the tab order.
     */
    List<FragmentCampExpress> mFragmentCampExpresses;
    private F2RaidersAdapter mRaidersAdapter;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment2;
    }


    @Override
    public void initData() {
        // getTab's callback closes this dialog on any result. getListData's callback does not
        // touch it.
        showDialog(getString(R.string.loading));
        getTab();

        getListData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean stkResBean = mRaidersAdapter.getItem(position);
        // Opens the tapped entry's URL in the shared web view screen, with the entry's name as the
        // title.
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.statView1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.statView5);

        mDataBinding.ivRefresh.setOnClickListener(this);
        mDataBinding.getRoot().findViewById(R.id.tvMore).setOnClickListener(this);

        // Keeps up to 3 pages on each side of the current one alive, so their fragments are not
        // torn down when the user swipes between tabs.
        mDataBinding.viewPager.setOffscreenPageLimit(3);
        mDataBinding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE: //需要滑动viewpager时
                        mDataBinding.scrollableLayout.setScrollable(false); //禁止外部父类ScrollableLayout滑动
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL://不需要滑动viewpager时
                        mDataBinding.scrollableLayout.setScrollable(true);//启用外部父类ScrollableLayout可以滑动
                        break;
                }
                // Returning false leaves the event unconsumed, so the pager still gets it and
                // handles the swipe.
                return false;
            }
        });
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab must have a custom view that contains tvTab and ivTab; the selected tab
                // gets a 2 dp stroke, yellow text and a visible marker.
                StrokeTextView textView = tab.getCustomView().findViewById(R.id.tvTab);
                textView.setStrokeWidth(SizeUtils.dp2px(2.0f));
                textView.setTextColor(Color.parseColor("#FAE947"));
                tab.getCustomView().findViewById(R.id.ivTab).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the selected styling: no stroke, muted text, and the marker is hidden but
                // still takes up space.
                StrokeTextView textView = tab.getCustomView().findViewById(R.id.tvTab);
                textView.setStrokeWidth(0);
                textView.setTextColor(Color.parseColor("#AE9875"));
                tab.getCustomView().findViewById(R.id.ivTab).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mRaidersAdapter = new F2RaidersAdapter();
        mDataBinding.rvRaiders.setAdapter(mRaidersAdapter);
        mDataBinding.rvRaiders.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRaiders.addItemDecoration(new MarginDividerItemDecoration(16, 1, Color.parseColor("#26000000")));
        mRaidersAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivRefresh:
                refresh();
                break;
            case R.id.tvMore:
                // Opens the full guide list for the same tag id that getListData asks for a first
                // page of, under the same title.
                RaidersListActivity.gotoActivity(mContext, "CIP5kGbvvhs", "绘画攻略");
                break;
        }
    }

    private void getListData() {
        // The callback passes the list to the adapter even when the request fails.
        StkResApi.getTagResourceList(this, "http://resource.example/api/tag/getTagResourceList/CIP5kGbvvhs", StkResApi.createParamMap(1, 4), new RequestCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                mRaidersAdapter.setList(list);
            }
        });
    }

    private void getTab() {
        mFragmentCampExpresses = new ArrayList<>();
        StkResApi.getChildTagAndResource(this, "http://resource.example/api/tag/getChildTagAndResource/x3mxb5sG5h6", StkResApi.createParamMap(1, 3), new RequestCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {
                dismissDialog();
                // On failure or an empty result the pager gets no adapter and no tabs are created.
                // The loading dialog is already closed by this point.
                if (!success || list == null || list.size() == 0) {
                    return;
                }
                mDataBinding.viewPager.setAdapter(new CampPagerAdapter(Fragment2.this, getChildFragmentManager(), getLifecycle(), list));

                // Tabs are created from the same list the pager adapter uses, so tab i shows the
                // title for page i.
                TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new TabTitleStrategy(Fragment2.this, list));
                tabLayoutMediator.attach();

            }
        });
    }

    private void refresh() {
        // Same request as getTab, with an extra false flag, and no loading dialog is shown.
        StkResApi.getChildTagAndResource(this, "http://resource.example/api/tag/getChildTagAndResource/x3mxb5sG5h6", StkResApi.createParamMap(1, 3), false, new RequestCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> list) {

                // Without tab pages (the first load failed) there is no list to refresh.
                if (!success || list == null || list.size() == 0 || mFragmentCampExpresses.isEmpty()) {
                    return;
                }
                // The selected tab index is used directly on both the fresh list and
                // mFragmentCampExpresses. Both must therefore keep the tab order and have at least
                // that many entries.
                int position = mDataBinding.tabLayout.getSelectedTabPosition();
                StkTagResBean stkTagResBean = list.get(position);
                List<StkResBean> dataList = stkTagResBean.getDataList();

                mFragmentCampExpresses.get(position).setListData(dataList);
            }
        });
    }

}
