package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tag item list.
 */
public abstract class FragmentCameExpressBinding extends ViewDataBinding {
    public final RecyclerView rvCampExpress;

    protected FragmentCameExpressBinding(Object component, View root, int localFieldCount, RecyclerView rvCampExpress) {
        super(component, root, localFieldCount);
        this.rvCampExpress = rvCampExpress;
    }
}
