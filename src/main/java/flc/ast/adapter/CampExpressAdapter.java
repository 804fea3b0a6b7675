/*
 * Binds resource beans into feed cards. Each card shows a like state, a like count derived from
 * the URL, an underlined name, a description led by a small drawable, and a poster picked from
 * users. The poster for each adapter position is kept in assignedUsers, so rebinding shows the
 * same one until resetPending forces fresh picks.
 */
package flc.ast.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import manager.ThumbsUpManager;
import model.UserBean;
import util.DrawableSpan;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wblyxzs.qiushuo.R;

import java.util.List;
import java.util.Random;

import provider.BaseProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.DensityUtil;
import stark.common.bean.StkResBean;

public class CampExpressAdapter extends StkProviderMultiAdapter<StkResBean> {

    /**
     * While true, every row bound gets a new random user; it clears once the last row is bound.
     */
    public boolean resetPending = false;
    /**
     * Pool of posters. It must be set and non-empty before any row binds, since convert() indexes
     * into it randomly.
     */
    public List<UserBean> users;

    /**
     * 收藏
     */
    public ThumbsUpManager thumbsUp;

    /**
     * 绑定用户
     */
    public final SparseArray<UserBean> assignedUsers;

    public CampExpressAdapter() {
        addItemProvider(new CampExpressProvider());
        thumbsUp = ThumbsUpManager.getInstance();
        assignedUsers = new SparseArray<>();
    }

    public class CampExpressProvider extends BaseProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_camp_express;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object item) {
            StkResBean resBean = (StkResBean) item;
            helper.setImageResource(R.id.ivThumbsUp, thumbsUp.isCollect(resBean.getUrl()) ? R.drawable.ayidianz : R.drawable.adianzan);
            // Seeding Random with the URL's hash gives the same count, 0 to 5999, for a given URL
            // on every bind.
            int likesNum = new Random(resBean.getUrl().hashCode()).nextInt(6000);
            helper.setText(R.id.tvNumberOfLikes, context.getString(R.string.thumbs_up, likesNum));

            SpannableString nameText = new SpannableString(resBean.getName());
            nameText.setSpan(new UnderlineSpan(), 0, resBean.getName().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tvName, nameText);

            // Two spaces are prepended; the first carries the 6 dp drawable span, leaving one
            // space before the text.
            SpannableString descText = new SpannableString("  " + resBean.getDesc());
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_camp_express);
            drawable.setBounds(0, 0, DensityUtil.dip2px(context, 6f), DensityUtil.dip2px(context, 6f));
            descText.setSpan(new DrawableSpan(drawable), 0, 1, 1);
            helper.setText(R.id.tvDesc, descText);

            int position = helper.getBindingAdapterPosition();
            UserBean user = assignedUsers.get(position);
            if (user == null || resetPending) {
                user = users.get(new Random().nextInt(users.size()));
                assignedUsers.put(position, user);
            }
            // Binding the last row ends a reset pass started by setting resetPending.
            if (position == CampExpressAdapter.this.getData().size() - 1) {
                resetPending = false;
            }
            helper.setText(R.id.tvUpName, user.name);
            helper.setImageResource(R.id.ivAvatar, user.avatar);
        }
    }
}
