package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wblyxzs.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.adapter.RaidersListAdapter;
import flc.ast.databinding.ActivityRaidersListBinding;
import flc.ast.utils.MarginDividerItemDecoration;
import flc.ast.view.MyTitleView;

import java.util.List;

import k0.b_2;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

/**
 * Paged list of resources for one tag, requested 10 per page starting at page 1.
 */
public class RaidersListActivity extends BaseAc<ActivityRaidersListBinding> {

    private String mUrl, mTitle;
    private RaidersListAdapter mRaidersListAdapter;
    public int mPage = 1;

    @Override
    public MyTitleView getMyTitle() {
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
        mDataBinding.rvRaiders.addItemDecoration(new MarginDividerItemDecoration(16, 1 , Color.parseColor("#26000000")));
        mRaidersListAdapter.setOnItemClickListener(this);
        // 同一个监听同时处理刷新和加载更多
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        RaidersListRefreshListener refreshListener = new RaidersListRefreshListener(this);
        refreshLayout.b0 = refreshListener;
        refreshLayout.c0 = refreshListener;
        refreshLayout.C = refreshLayout.C || !refreshLayout.V;
        mDataBinding.ivBack.setOnClickListener(this);
        // Holders of view type 1 are never kept in the recycled pool, so they are always created
        // fresh.
        mDataBinding.rvRaiders.getRecycledViewPool().setMaxRecycledViews(1, 0);
    }

    @Override
    public void initData() {
        // The first page is requested here directly, before the refresh started programmatically
        // below.
        getData();
        // 自动触发一次刷新
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        int delayed;
        if (refreshLayout.E0) {
            delayed = 0;
        } else {
            delayed = 400;
        }
        int duration = refreshLayout.f;
        float dragRate = (refreshLayout.o0 + refreshLayout.q0) / 2.0F;
        if (refreshLayout.z0 == b_2.None && refreshLayout.k(refreshLayout.B)) {
            i0.a_2 refreshRunnable = new i0.a_2(refreshLayout, duration, dragRate, false);
            refreshLayout.setViceState(b_2.Refreshing);
            if (delayed > 0) {
                refreshLayout.x0.postDelayed(refreshRunnable, delayed);
            } else {
                refreshRunnable.run();
            }
        }
    }
    public final void getData() {
        StkResApi.getTagResourceList(this, mUrl, StkResApi.createParamMap(mPage, 10), new c3.a_2() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List<StkResBean> list = (List<StkResBean>) data;
                SmartRefreshLayout mRefreshLayout = mDataBinding.refreshLayout;
                // 执行完成刷新前的额外操作，比如至少刷新视觉时间
                int minDelayTime = 300;
                long elapsedTime = System.currentTimeMillis() - mRefreshLayout.B0;
                // Keeps the refresh animation visible for at least 300 ms; a reply after 100 ms
                // waits 200 ms more, and one after 300 ms or more waits 0.
                int delayTime = Math.min(Math.max(0, minDelayTime - (int) elapsedTime), minDelayTime);
                // The delay is passed shifted left 16 bits, e.g. 200 becomes 13107200.
                mRefreshLayout.h(delayTime << 16, true, false);
                // Results are appended to what the adapter already holds; this method neither
                // clears the adapter nor changes mPage.
                mRaidersListAdapter.addData(list);
            }
        });
    }

    /**
     * The id is appended to the tag resource endpoint path, and the title is shown in the header.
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Opens the tapped item's url in a web view titled with its name.
        StkResBean item = ((StkResBean) baseQuickAdapter.getItem(i));
        BaseWebviewActivity.open(mContext, item.getUrl(), item.getName());
    }
}
