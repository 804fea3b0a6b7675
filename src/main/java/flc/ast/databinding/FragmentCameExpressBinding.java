/*
 * View-only binding for the camp express list layout: ViewsOnlyBinding sets up the root first,
 * then the constructor finds rvCampExpress by id once and keeps it in a final field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wblyxzs.qiushuo.R;

/**
 * Tag item list.
 */
public class FragmentCameExpressBinding extends ViewsOnlyBinding {
    public final RecyclerView rvCampExpress;

    public FragmentCameExpressBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        rvCampExpress = root.findViewById(R.id.rvCampExpress);
    }
}
