/*
 * Shows a list of drawable resource ids as blackboard thumbnails, framing the item at selectedPos
 * with a selected border and every other item with an unselected one.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wblyxzs.qiushuo.R;

import provider.BaseProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BlackboardAdapter extends StkProviderMultiAdapter<Integer> {

    /**
     * Adapter position of the highlighted item. convert() reads it only when a row binds, so
     * callers that change it must rebind the affected rows.
     */
    public int selectedPos = 0;

    public BlackboardAdapter() {
        super(1);
        addItemProvider(new BlackboardProvider());
    }

    public class BlackboardProvider extends BaseProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_blackboard;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            Integer res = (Integer) item;
            boolean selected = helper.getBindingAdapterPosition() == selectedPos;
            helper.setBackgroundResource(R.id.flbBlackboardSelect, selected ? R.drawable.axuankuang : R.drawable.aweixuankuang);
            helper.setImageResource(R.id.ivBlackboard, res);
        }
    }
}
