/*
 * Lists graffiti images by file path, each loaded into its row's ImageView with Glide under a
 * single view type.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wblyxzs.qiushuo.R;

import provider.BaseProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GraffitiAdapter extends StkProviderMultiAdapter<String> {
    public GraffitiAdapter() {
        addItemProvider(new GraffitiProvider());
    }

    public class GraffitiProvider extends BaseProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_graffiti;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            // Items are path strings; Glide loads each one asynchronously, with the request tied
            // to the adapter's context.
            String path = (String) item;
            Glide.with(context).load(path).into((ImageView) helper.getView(R.id.ivItemGraffiti));
        }
    }
}
