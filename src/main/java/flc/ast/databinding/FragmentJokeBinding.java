/*
 * View-only binding for the joke list layout: after ViewsOnlyBinding sets up the root, the
 * constructor finds rvJoke by id once and keeps it for callers.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wblyxzs.qiushuo.R;

/**
 * Joke list.
 */
public class FragmentJokeBinding extends ViewsOnlyBinding {
    public final RecyclerView rvJoke;

    public FragmentJokeBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        rvJoke = root.findViewById(R.id.rvJoke);
    }
}
