/*
 * Shows resource beans in a single layout, item_raiders, which RaidersAdapter also uses for even
 * positions. Each bean and its name are bound through the layout's data binding.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wblyxzs.qiushuo.R;

import flc.ast.databinding.ItemRaidersBinding;

import provider.BaseProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class RaidersListAdapter extends StkProviderMultiAdapter<StkResBean> {

    public RaidersListAdapter() {
        addItemProvider(new RaidersListProvider());
    }

    public class RaidersListProvider extends BaseProvider {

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
            // A null binding leaves the row unbound.
            ItemRaidersBinding binding = DataBindingUtil.bind(helper.itemView);
            if (binding != null) {
                binding.setResBean(resBean);
                binding.tvName.setText(resBean.getName());
            }
        }
    }
}
