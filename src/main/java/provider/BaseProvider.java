package provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Item provider that keeps the context of the list it binds into.
 */
public abstract class BaseProvider extends BaseItemProvider {

    public Context context;

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        context = viewHolder.itemView.getContext();
    }
}
