/*
 * Shows polygon shape options as icon rows. Each PolygonBean supplies an icon resource and a
 * selected flag, and the flag picks between the selected and unselected backgrounds of the
 * selector frame. A changed flag shows only after the row is rebound.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wblyxzs.qiushuo.R;

import flc.ast.bean.PolygonBean;

import provider.BaseProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PolygonAdapter extends StkProviderMultiAdapter<PolygonBean> {
    public PolygonAdapter() {
        super(1);
        addItemProvider(new PolygonProvider());
    }

    public class PolygonProvider extends BaseProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_polygon;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            PolygonBean data = (PolygonBean) item;
            helper.setImageResource(R.id.ivPolygonIcon, data.getIcon());
            helper.setBackgroundResource(R.id.flPolygonSelector, data.isSelected() ? R.drawable.axuanz : R.drawable.aweixuanz);
        }
    }
}
