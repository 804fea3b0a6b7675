/*
 * Runs a riddle quiz screen. It loads the first page of riddles, shows the one at the saved level,
 * and lists four shuffled answer choices: the right riddle plus three others fetched from the
 * database. Tapping a choice checks its key against the current riddle. A correct answer stores
 * the riddle's description through CollectManager and enables the next-level button. The current
 * position is persisted through RiddleLevelManager, and closing the level dialog reloads whatever
 * position it stored.
 */
package flc.ast.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import collect.CollectManager;
import manager.RiddleLevelManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.riddle.lib.RiddleSoundManager;
import com.stark.riddle.lib.model.RiddleConst;
import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;
import com.stark.riddle.lib.model.db.dao.RiddleDaoHelper;
import com.wblyxzs.qiushuo.R;

import flc.ast.BaseAc;
import flc.ast.adapter.RiddleSelectionAdapter;
import flc.ast.databinding.ActivityRiddlePlayBinding;
import flc.ast.dialog.SelectLevelDialog;
import flc.ast.view.MyTitleView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RandomUtil;

public class RiddlePlayActivity extends BaseAc<ActivityRiddlePlayBinding> {

    /**
     * Kind filter passed unchanged to every DAO query in this class.
     */
    private final String mKind = "";
    /**
     * Number of riddles loaded into mRiddleList by initData; next() stops advancing at position
     * 79, the last index of this page.
     */
    private final int mPageSize = 80;
    /**
     * Filled asynchronously by getCount(). Until that callback runs it stays 0, which makes
     * getOtherSelections fall back to offset 0, because available becomes -1.
     */
    private int mTotalCount;
    private RiddleDaoHelper mRiddleDao;
    private List<Riddle> mRiddleList;
    /**
     * Zero-based index of the riddle on screen, and the value written as the saved level.
     */
    private int mCurPos;
    private Riddle mRiddle;
    private RiddleSelectionAdapter mSelectionAdapter;
    private SelectLevelDialog mSelectLevelDialog;

    /**
     * Runs when the level dialog closes; applySelectedLevel is posted 300 ms later on the current
     * thread's Handler instead of being run at once.
     */
    private void selectLevel() {
        new Handler().postDelayed(() -> applySelectedLevel(), 300);
    }

    /**
     * Reads the level the dialog saved. Only if it differs from mCurPos does it swap in that
     * riddle from the preloaded list and rebuild the choices. The stored index must be below the
     * size of mRiddleList, or get() throws.
     */
    private void applySelectedLevel() {
        int selectedLevel = RiddleLevelManager.prefs.getInt(RiddleLevelManager.getLevelKey(RiddleConst.FuncType.RIDDLE, ""), 0);
        if (mCurPos == selectedLevel) return;
        mCurPos = selectedLevel;
        mRiddle = mRiddleList.get(selectedLevel);
        getOtherSelections();
        mDataBinding.tvRiddle.setText(mRiddle.getRiddleDes());
    }

    /**
     * Advances one level: clears the old highlights, saves mCurPos + 1 as the level, and loads
     * that riddle from the DAO by position rather than from mRiddleList. If the callback gets
     * null, the previous riddle stays shown although mCurPos has already moved. Example: from 78
     * it moves to 79, and since 79 is the last index the next button gets the image the click
     * handler uses when disabling it.
     */
    private void next() {
        mSelectionAdapter.resetItemBackgrounds();
        int nextPos = mCurPos + 1;
        if (mCurPos < 79) {
            mCurPos = nextPos;
            RiddleLevelManager.prefs.put(RiddleLevelManager.getLevelKey(RiddleConst.FuncType.RIDDLE, ""), nextPos);
            mRiddleDao.get(mKind, nextPos, new IRetCallback<Riddle>() {
                @Override
                public void onResult(Riddle riddle) {
                    if (riddle != null) {
                        mRiddle = riddle;
                        getOtherSelections();
                        mDataBinding.tvRiddle.setText(riddle.getRiddleDes());
                    }
                }
            });

            if (mCurPos >= 79) {
                mDataBinding.ivNextLevel.setImageResource(R.drawable.axiayiwwu);
            }
        }
    }

    /**
     * Restores the saved position, starts the async count, then loads the first 80 riddles and
     * shows the one at that position. The choices are built only inside the callback, once mRiddle
     * is set.
     */
    @Override
    public void initData() {
        int pos = RiddleLevelManager.prefs.getInt(RiddleLevelManager.getLevelKey(RiddleConst.FuncType.RIDDLE, ""), 0);
        mCurPos = pos;
        mRiddleDao = RiddleDaoHelperManager.getRiddleDbHelper();
        getCount();
        mRiddleDao.getByKind(mKind, 0, mPageSize, new IRetCallback<List<Riddle>>() {
            @Override
            public void onResult(List<Riddle> riddleList) {
                mRiddleList = riddleList;
                mRiddle = riddleList.get(pos);
                String riddleDes = riddleList.get(pos).getRiddleDes();
                mDataBinding.tvRiddle.setText(riddleDes);
                getOtherSelections();
            }
        });
    }

    @Override
    public MyTitleView getMyTitle() {
        return mDataBinding.titleView;
    }

    /**
     * Wires the choice list and the level and hint buttons; ivNextLevel gets its listener only
     * after a correct answer. Dismissing the level dialog leads to selectLevel().
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootView);
        mSelectionAdapter = new RiddleSelectionAdapter();
        mSelectionAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelections.setAdapter(mSelectionAdapter);
        mDataBinding.rvSelections.setLayoutManager(new LinearLayoutManager(mContext));
        // View type 1 keeps no views in the recycled pool, so item views of that type are never
        // reused from it.
        mDataBinding.rvSelections.getRecycledViewPool().setMaxRecycledViews(1, 0);
        mDataBinding.ivLevel.setOnClickListener(this);
        mDataBinding.ivPrompt.setOnClickListener(this);

        mSelectLevelDialog = new SelectLevelDialog(mContext);
        mSelectLevelDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                selectLevel();
            }
        });
    }

    private void getCount() {
        mRiddleDao.getCount(mKind, new IRetCallback<Integer>() {
            @Override
            public void onResult(Integer integer) {
                mTotalCount = integer;
            }
        });
    }

    /**
     * Builds the four choices by asking the DAO for three riddles other than the current one,
     * starting at offset mCurPos - 1, then adding the current riddle and shuffling. If that window
     * would run past the remaining riddles, it restarts at 0. For example, with 100 riddles and
     * mCurPos 98, offset 97 + 3 > 99, so offset becomes 0; mCurPos 10 keeps offset 9.
     */
    private void getOtherSelections() {
        ArrayList<Integer> excludeIds = new ArrayList<>();
        excludeIds.add((int) mRiddle.getRiddleId());
        int offset = mCurPos - 1;
        int available = mTotalCount - excludeIds.size();
        int requiredCount = 3;
        if (offset + requiredCount > available) {
            offset = 0;
        }
        mRiddleDao.get(mKind, excludeIds, requiredCount, offset, new IRetCallback<List<Riddle>>() {
            @Override
            public void onResult(List<Riddle> riddleList) {
                if (riddleList != null) {
                    // mRiddle is read when the callback runs, so the correct answer is whatever
                    // riddle is current at that moment.
                    riddleList.add(mRiddle);
                    List<Riddle> riddles = RandomUtil.randomSortList(riddleList);
                    mSelectionAdapter.setNewInstance(riddles);
                }
            }
        });
    }

    /**
     * Judges a tapped choice by riddle key. On a right answer it plays the pass sound and sets the
     * correct background. It also sends the description to CollectManager, refreshes that level's
     * item in the dialog, and enables the next button unless this is level 79. On a wrong answer
     * it shows the error background, a toast and the error sound, and the player may tap again.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String pickedKey = mSelectionAdapter.getItem(position).getRiddleKey();
        String ansKey = mRiddle.getRiddleKey();
        // The tapped row's view is looked up through the layout manager so it can be recoloured
        // directly, without rebinding.
        LinearLayout llAnswer = mDataBinding.rvSelections.getLayoutManager().findViewByPosition(position).findViewById(R.id.llAnswer);
        if (ansKey.equals(pickedKey)) {
            RiddleSoundManager.getInstance().playPass();
            llAnswer.setBackgroundResource(R.drawable.azhengque);
            CollectManager.getInstance().add(mSelectionAdapter.getItem(position).getRiddleDes());
            mSelectLevelDialog.notifyItemChanged(mCurPos);
            if (mCurPos != 79) {
                mDataBinding.ivNextLevel.setOnClickListener(this);
                mDataBinding.ivNextLevel.setImageResource(R.drawable.axiayig2);
            }
        } else {
            llAnswer.setBackgroundResource(R.drawable.acuoqwu);
            ToastUtils.showShort(getString(R.string.answer_incorrectly));
            RiddleSoundManager.getInstance().playError();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivLevel:
                mSelectionAdapter.resetItemBackgrounds();
                mSelectLevelDialog.show();
                break;
            case R.id.ivNextLevel:
                // The listener is removed first, so one correct answer allows only one advance.
                mDataBinding.ivNextLevel.setOnClickListener(null);
                mDataBinding.ivNextLevel.setImageResource(R.drawable.axiayiwwu);
                next();
                break;
            case R.id.ivPrompt:
                // Hint: marks the choice whose key matches the answer. If a matching item has no
                // bound view, the whole handler returns.
                String ansKey = mRiddle.getRiddleKey();
                for (int i = 0; i < mSelectionAdapter.getItemCount(); i++) {
                    if (ansKey.equals(mSelectionAdapter.getItem(i).getRiddleKey())) {
                        View itemView = mSelectionAdapter.getViewByPosition(i, R.id.llAnswer);
                        if (itemView == null) return;
                        itemView.setBackgroundResource(R.drawable.azhengque);
                    }
                }
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_riddle_play;
    }
}
