/*
 * Shows frame colour swatches. Each FrameBean's colour string tints the item's background, and a
 * selector overlay is visible only for the selected bean.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wblyxzs.qiushuo.R;

import flc.ast.bean.FrameBean;

import provider.BaseProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.container.StkFrameLayout;

public class FrameAdapter extends StkProviderMultiAdapter<FrameBean> {
    public FrameAdapter() {
        super(8);
        addItemProvider(new FrameProvider());
    }

    public class FrameProvider extends BaseProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_frame;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            FrameBean frameBean = (FrameBean) item;
            // The background must be a GradientDrawable. mutate() gives this view its own drawable
            // state, so setting the colour does not tint other views sharing that drawable.
            // parseColor throws IllegalArgumentException for a string it cannot parse.
            final StkFrameLayout frameLayout = helper.getView(R.id.crl);
            ((GradientDrawable) frameLayout.getBackground().mutate()).setColor(Color.parseColor(frameBean.getFrameColor()));
            helper.setVisible(R.id.flFrameSelector, frameBean.isSelected());
        }
    }
}
