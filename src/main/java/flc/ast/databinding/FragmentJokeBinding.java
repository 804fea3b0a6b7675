package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Joke list.
 */
public abstract class FragmentJokeBinding extends ViewDataBinding {
    public final RecyclerView rvJoke;

    protected FragmentJokeBinding(Object component, View root, int localFieldCount, RecyclerView rvJoke) {
        super(component, root, localFieldCount);
        this.rvJoke = rvJoke;
    }
}
