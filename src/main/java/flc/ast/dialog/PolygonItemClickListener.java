/*
 * Handles a tap in the shape popup's list by reading and writing PolygonDialog's own fields. It
 * flags the tapped PolygonBean as the single selection, records its position and redraws the list.
 * It then hands the bean's brush to the dialog's listener and dismisses the dialog. position
 * indexes polygonList, so the adapter must show that list in the same order.
 */
package flc.ast.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.bean.PolygonBean;

/**
 * Marks the tapped shape as the only picked one, reports its brush and closes the popup.
 */
public class PolygonItemClickListener implements OnItemClickListener {

    private final PolygonDialog dialog;

    public PolygonItemClickListener(PolygonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PolygonBean picked = dialog.polygonList.get(position);
        for (PolygonBean bean : dialog.polygonList) {
            // Compared by identity, so only the tapped instance ends up selected.
            bean.setSelected(bean == picked);
        }
        dialog.setCurrentPos(position);
        dialog.polygonAdapter.notifyDataSetChanged();
        dialog.listener.onSelectPolygon(picked.getBrush());
        dialog.dismiss();
    }
}
