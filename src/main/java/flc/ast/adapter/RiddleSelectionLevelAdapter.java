/*
 * Lists riddles as numbered level tiles. The one provider numbers each tile from its position and
 * picks the tile background by asking the shared CollectManager singleton whether the riddle's
 * description is collected.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import collect.CollectManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.riddle.lib.model.bean.Riddle;
import com.wblyxzs.qiushuo.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class RiddleSelectionLevelAdapter extends StkProviderMultiAdapter<Riddle> {

    /**
     * Read again on every bind, so a change made elsewhere shows only once the tile is bound
     * again.
     */
    public CollectManager collectManager = CollectManager.getInstance();

    public RiddleSelectionLevelAdapter() {
        super(1);
        addItemProvider(new RiddleSelectionLevelProvider());
    }

    public class RiddleSelectionLevelProvider extends BaseItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_select_level;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            Riddle riddle = (Riddle) data;
            //设置层级
            helper.setText(R.id.tvLevel, String.valueOf(helper.getBindingAdapterPosition() + 1) );
            //设置层级背景
            helper.setBackgroundResource(R.id.tvLevel, collectManager.isCollect(riddle.getRiddleDes()) ? R.drawable.atongg : R.drawable.aweitongg);
        }
    }
}
