/*
 * Shows resource beans as guide cards that alternate between two layouts by position. Each card
 * binds the bean into its layout's data binding and sets the name text.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wblyxzs.qiushuo.R;

import flc.ast.databinding.ItemRaiders2Binding;
import flc.ast.databinding.ItemRaidersBinding;

import provider.BaseProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class RaidersAdapter extends StkProviderMultiAdapter<StkResBean> {

    public RaidersAdapter() {
        addItemProvider(new RaidersProvider());
        addItemProvider(new Raiders2Provider());
    }

    /**
     * Even positions use type 1 (item_raiders) and odd ones type 2 (item_raiders2); for example,
     * position 3 gives 3 % 2 = 1, so type 2.
     */
    @Override
    public int getDefItemViewType(int position) {
        return position % 2 == 0 ? 1 : 2;
    }

    public class RaidersProvider extends BaseProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_raiders;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            StkResBean resBean = (StkResBean) item;
            // bind() returns the view's data binding, or null if the layout has none; a null
            // result leaves the row as it is.
            ItemRaidersBinding binding = DataBindingUtil.bind(helper.itemView);
            if (binding != null) {
                binding.setResBean(resBean);
                binding.tvName.setText(resBean.getName());
            }
        }
    }

    public class Raiders2Provider extends BaseProvider {
        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_raiders2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            StkResBean resBean = (StkResBean) item;
            // Mirrors the type 1 provider, using the item_raiders2 binding.
            ItemRaiders2Binding binding = DataBindingUtil.bind(helper.itemView);

            if (binding != null) {
                binding.setResBean(resBean);
                binding.tvName.setText(resBean.getName());
            }
        }
    }
}
