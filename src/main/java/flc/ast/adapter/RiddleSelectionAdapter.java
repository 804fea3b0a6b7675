/*
 * Shows riddle answers as a list of text rows and can put every visible row's answer area back to
 * the unselected background. Each item is a Riddle, and the one provider registered in the
 * constructor binds it by writing its key into the row's answer text.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.riddle.lib.model.bean.Riddle;
import com.wblyxzs.qiushuo.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class RiddleSelectionAdapter extends StkProviderMultiAdapter<Riddle> {

    public RiddleSelectionAdapter() {
        super(1);
        // Only this provider is registered, so every row uses its layout and its view type 1.
        addItemProvider(new RiddleSelectionProvider());
    }

    /**
     * 重置所有答案的背景为未选中样式
     */
    public void resetItemBackgrounds() {
        // getViewByPosition finds a view only for a row that is laid out now, so rows off screen
        // return null and are skipped by the check below.
        for (int i = 0; i < getItemCount(); i++) {
            View itemView = getViewByPosition(i, R.id.llAnswer);
            // 检查 itemView 是否为 null
            if (itemView == null) continue;
            itemView.setBackgroundResource(R.drawable.aweixuanz2);
        }
    }

    public class RiddleSelectionProvider extends BaseItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_riddle_selection;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            Riddle riddle = (Riddle) data;
            // The cast throws ClassCastException if anything other than a Riddle was put in the
            // list.
            helper.setText(R.id.tvAnswer, riddle.getRiddleKey());
        }
    }
}
