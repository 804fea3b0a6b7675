package flc.ast.activity;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh replaces the list with page 1; load more appends the next page. getData's
 * callback finishes both indicators.
 */
public class RaidersListRefreshListener implements OnRefreshLoadMoreListener {

    private final RaidersListActivity mActivity;

    public RaidersListRefreshListener(RaidersListActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mActivity.mPage = 1;
        mActivity.mRaidersListAdapter.setList(null);
        mActivity.getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mActivity.mPage++;
        mActivity.getData();
    }
}
