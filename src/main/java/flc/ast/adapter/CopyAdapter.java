/*
 * Shows drawable resource ids as image rows, setting each id into ivItemCopy with one view type.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wblyxzs.qiushuo.R;

import provider.BaseProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CopyAdapter extends StkProviderMultiAdapter<Integer> {
    public CopyAdapter() {
        super(1);
        addItemProvider(new CopyProvider());
    }

    public class CopyProvider extends BaseProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_copy;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            Integer res = (Integer) item;
            helper.setImageResource(R.id.ivItemCopy, res);
        }
    }
}
