/*
 * Shows riddle levels in a four-column grid and saves the level the user taps. initView fetches
 * the riddle count and a page of riddles through the riddle DAO helper, and its callbacks fill
 * mTotalCount and the adapter. A tap stores the tapped position as the current level in
 * RiddleLevelManager.prefs and closes the dialog. notifyItemChanged lets a caller refresh one cell
 * after a short delay.
 */
package flc.ast.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import manager.RiddleLevelManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.riddle.lib.model.RiddleConst;
import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;
import com.stark.riddle.lib.model.db.dao.DaoHelper;
import com.wblyxzs.qiushuo.R;

import flc.ast.adapter.RiddleSelectionLevelAdapter;
import flc.ast.databinding.DialogSelectLevelBinding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.util.List;

import listener.ItemClickListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.inf.IRetCallback;

public class SelectLevelDialog extends BaseSmartDialog<DialogSelectLevelBinding> implements ItemClickListener {

    private Context mContext;
    private RiddleSelectionLevelAdapter mLevelAdapter;
    //分类代码
    private final String mKind = "";
    //谜语总数量
    private int mTotalCount;

    public SelectLevelDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_level;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View contentView) {
        mLevelAdapter = new RiddleSelectionLevelAdapter();
        mDataBinding.rvLevel.setAdapter(mLevelAdapter);
        mDataBinding.rvLevel.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The first argument matches the grid's span count of 4, so the spacing is worked out per
        // column correctly.
        mDataBinding.rvLevel.addItemDecoration(new GridSpacingItemDecoration(4, 24, 15));
        mLevelAdapter.setOnItemClickListener(this);
        //类型为1的条目视图不进入回收池
        mDataBinding.rvLevel.getRecycledViewPool().setMaxRecycledViews(1, 0);

        DaoHelper riddleDaoHelper = RiddleDaoHelperManager.getRiddleDbHelper();
        // Both queries report through callbacks, so mTotalCount and the adapter's contents are
        // filled in only once the results arrive.
        riddleDaoHelper.getCount(mKind, new IRetCallback<Integer>() {
            @Override
            public void onResult(Integer data) {
                mTotalCount = data;
            }
        });
        riddleDaoHelper.getByKind(mKind, 0, 80, new IRetCallback<List<Riddle>>() {
            @Override
            public void onResult(List<Riddle> data) {
                mLevelAdapter.setList(data);
            }
        });
    }

    /**
     * The grid position is saved as the level index: tapping the third cell stores 2.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        RiddleLevelManager.prefs.put(RiddleLevelManager.getLevelKey(RiddleConst.FuncType.RIDDLE, mKind), position);
        dismiss();
    }

    /**
     * Does nothing if initView has not run yet. The new Handler is tied to the calling thread's
     * Looper, so this must be called from a Looper thread, in practice the main thread. The
     * refresh runs 300 ms later.
     */
    public void notifyItemChanged(final int pos) {
        if (mLevelAdapter == null) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLevelAdapter.notifyItemChanged(pos);
            }
        }, 300);
    }
}
