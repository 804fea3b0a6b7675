// Stand-in for the maker's SDK multi-type adapter on BRVAH's BaseProviderMultiAdapter.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /** Page size of a list this adapter loads. */
    protected int pageSize;

    public StkProviderMultiAdapter() {
    }

    public StkProviderMultiAdapter(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return getDefItemViewType(position);
    }

    /** Item type of a position; 1 unless a subclass with several providers says otherwise. */
    @Override
    public int getDefItemViewType(int position) {
        return 1;
    }
}
