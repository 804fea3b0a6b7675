/*
 * Shows a paged list of resources for one tag, fetched with StkResApi using the URL and title
 * passed in the intent. The pull-to-refresh layout drives loading through one listener for both
 * refresh and load-more, and each reply ends both animations and appends its items to the adapter.
 * A tapped item opens its URL in the shared web view screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wblyxzs.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.adapter.RaidersListAdapter;
import flc.ast.databinding.ActivityRaidersListBinding;
import flc.ast.utils.MarginDividerItemDecoration;
import flc.ast.view.MyTitleView;

import java.util.List;

import callback.RequestCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class RaidersListActivity extends BaseAc<ActivityRaidersListBinding> {

    private String mUrl, mTitle;
    RaidersListAdapter mRaidersListAdapter;
    /**
     * Page number sent with each request; it starts at 1, and a failed request lowers it again
     * when it is above 1.
     */
    public int mPage = 1;

    @Override
    public MyTitleView getMyTitle() {
        // Returns null because this screen uses its own tvTitle and ivBack in place of the shared
        // title view.
        return null;
    }

    @Override
    public int onCreate() {
        mUrl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_raiders_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.tvTitle.setText(mTitle);
        mRaidersListAdapter = new RaidersListAdapter();
        mDataBinding.rvRaiders.setAdapter(mRaidersListAdapter);
        mDataBinding.rvRaiders.setLayoutManager(new LinearLayoutManager(mContext));
        // Adds a thin divider between rows, drawn in a translucent black colour.
        mDataBinding.rvRaiders.addItemDecoration(new MarginDividerItemDecoration(16, 1 , Color.parseColor("#26000000")));
        mRaidersListAdapter.setOnItemClickListener(this);
        // 同一个监听同时处理刷新和加载更多
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new RaidersListRefreshListener(this));
        mDataBinding.ivBack.setOnClickListener(this);
        // With a pool size of 0, views of type 1 are never recycled and are inflated anew each
        // time.
        mDataBinding.rvRaiders.getRecycledViewPool().setMaxRecycledViews(1, 0);
    }

    @Override
    public void initData() {
        // The first page is requested here and the refresh layout is also started, so the list
        // starts loading as soon as the screen opens.
        getData();
        // 自动触发一次刷新
        mDataBinding.refreshLayout.autoRefresh();
    }
    public final void getData() {
        // Each call asks for the page in mPage with 10 items per page.
        StkResApi.getTagResourceList(this, mUrl, StkResApi.createParamMap(mPage, 10), new RequestCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                // 执行完成刷新前的额外操作，比如至少刷新视觉时间
                // Keeps the refresh animation visible for at least 300 ms; a reply after 100 ms
                // waits 200 ms more, and one after 300 ms or more waits 0.
                mDataBinding.refreshLayout.finishRefresh();
                // Both animations are finished on every reply, whether it came from a refresh or a
                // load more.
                mDataBinding.refreshLayout.finishLoadMore();
                // A failed page adds nothing and is asked for again by the next load more.
                if (!success || list == null) {
                    if (mPage > 1) mPage--;
                    return;
                }
                // Results are appended to what the adapter already holds; this method does not
                // clear the adapter.
                mRaidersListAdapter.addData(list);
            }
        });
    }

    /**
     * Builds the request URL from the tag id, and passes it with the title under the "url" and
     * "title" keys that onCreate reads.
     */
    public static void gotoActivity(Context context, String id, String title) {
        Intent intent = new Intent(context, RaidersListActivity.class);
        String url = "http://api.example/api/tag/getTagResourceList/" + id;
        intent.putExtra("url", url);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position comes from the adapter, so the item is the one shown in the tapped row.
        StkResBean item = mRaidersListAdapter.getItem(position);
        BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
    }
}
