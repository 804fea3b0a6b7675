/*
 * A popup anchored to a view that offers five blackboard backgrounds in a horizontal list. Tapping
 * one records its drawable id, moves the adapter's highlight and closes the popup. Every dismissal
 * passes the recorded id to the listener, so closing without a tap reports the first background,
 * or the last one picked. setListener must be called before the popup can be dismissed.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.wblyxzs.qiushuo.R;

import flc.ast.adapter.BlackboardAdapter;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import listener.ItemClickListener;

public class BlackboardDialog extends AttachPopupView implements ItemClickListener {

    public BlackboardAdapter mAdapter;

    /**
     * Drawable resource id of the chosen background; starts as the first entry when the popup is
     * created.
     */
    public Integer mSelectedBg;

    public BackgroundPickListener mListener;

    public BlackboardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_blackboard;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mSelectedBg = R.drawable.aheib01;
        RecyclerView rvBlackboard = findViewById(R.id.rvBlackboard);
        mAdapter = new BlackboardAdapter();
        rvBlackboard.setAdapter(mAdapter);
        // Spacing of 16, 16 and 4 is passed to the decoration to separate the horizontal items.
        rvBlackboard.addItemDecoration(new HorizontalSpacingItemDecoration(16,16,4));
        rvBlackboard.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<Integer> list = new ArrayList<>();
        list.add(mSelectedBg);
        list.add(R.drawable.aheib02);
        list.add(R.drawable.aheib03);
        list.add(R.drawable.aheib04);
        list.add(R.drawable.aheib05);
        mAdapter.setList(list);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void beforeDismiss() {
        // Runs on any dismissal, including a tap outside, and assumes mListener is set.
        mListener.onSelectBackground(mSelectedBg);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mSelectedBg = mAdapter.getItem(position);
        // Both the new row and the previously selected row are refreshed. The old index has to be
        // read before selectedPos is overwritten on the next line.
        mAdapter.notifyItemChanged(position);
        mAdapter.notifyItemChanged(mAdapter.selectedPos);
        mAdapter.selectedPos = position;
        dismiss();
    }

    public void setListener(BackgroundPickListener listener) {
        mListener = listener;
    }

    public interface BackgroundPickListener {
        void onSelectBackground(int resId);
    }
}
