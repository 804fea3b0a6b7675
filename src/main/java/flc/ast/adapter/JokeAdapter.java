/*
 * Shows jokes as plain text rows. One anonymous provider registered for view type 1 binds each
 * JokeBean's content into the tvContent view of item_joke.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wblyxzs.qiushuo.R;

import provider.BaseProvider;
import stark.common.apis.base.JokeBean;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class JokeAdapter extends StkProviderMultiAdapter<JokeBean> {
    public JokeAdapter() {
        addItemProvider(new BaseProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_joke;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object item) {
                helper.setText(R.id.tvContent, ((JokeBean) item).getContent());
            }
        });
    }
}
