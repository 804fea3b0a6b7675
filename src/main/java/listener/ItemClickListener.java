package listener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Item click listener of the app's adapters.
 */
public interface ItemClickListener extends OnItemClickListener {
}
