/*
 * Shows resource beans in a list that alternates between two card layouts. Both providers bind the
 * bean into the layout's data binding, set the name, and show a random preview count.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wblyxzs.qiushuo.R;

import flc.ast.databinding.ItemF2Raiders2Binding;
import flc.ast.databinding.ItemF2RaidersBinding;

import java.util.Random;

import provider.BaseProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class F2RaidersAdapter extends StkProviderMultiAdapter<StkResBean> {
    public F2RaidersAdapter() {
        addItemProvider(new F2RaidersProvider());
        addItemProvider(new F2Raiders2Provider());
    }

    /**
     * Positions 0, 2 and 4 map to type 1 (item_f2_raiders), and 1, 3 and 5 to type 2
     * (item_f2_raiders2).
     */
    @Override
    public int getDefItemViewType(int position) {
        return position % 2 == 0 ? 1 : 2;
    }

    public class F2RaidersProvider extends BaseProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_f2_raiders;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            StkResBean resBean = (StkResBean) item;
            // bind() returns null when the view has no data-binding layout, and then nothing is
            // set.
            ItemF2RaidersBinding binding = DataBindingUtil.bind(helper.itemView);
            if (binding != null) {
                binding.setItem(resBean);
                // An unseeded Random gives 100 to 6099, so the count changes whenever the row is
                // rebound.
                int previewNum = new Random().nextInt(6000) + 100;
                binding.tvPreview.setText(context.getString(R.string.preview, previewNum));
                binding.tvName.setText(resBean.getName());
            }
        }
    }

    public class F2Raiders2Provider extends BaseProvider {
        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_f2_raiders2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            StkResBean resBean = (StkResBean) item;
            // Same steps as the type 1 provider, applied to the second layout's binding.
            ItemF2Raiders2Binding binding = DataBindingUtil.bind(helper.itemView);
            if (binding != null) {
                binding.setItem(resBean);
                int previewNum = new Random().nextInt(6000) + 100;
                binding.tvPreview.setText(context.getString(R.string.preview, previewNum));
                binding.tvName.setText(resBean.getName());
            }
        }
    }
}
