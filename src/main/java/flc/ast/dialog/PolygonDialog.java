/*
 * Lets the user pick one of eight drawing shapes from a horizontal strip attached to an anchor
 * view. onCreate builds the list, marks the entry at currentPos as selected and hands the list to
 * PolygonAdapter; item clicks go to a PolygonItemClickListener that is given this dialog. Callers
 * should call setCurrentPos and setListener before the popup is shown, because onCreate reads
 * currentPos and beforeDismiss reads listener.
 */
package flc.ast.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.vilyever.drawingview.brush.drawing.CircleBrush;
import com.vilyever.drawingview.brush.drawing.EllipseBrush;
import com.vilyever.drawingview.brush.drawing.IsoscelesTriangleBrush;
import com.vilyever.drawingview.brush.drawing.LineBrush;
import com.vilyever.drawingview.brush.drawing.PolygonBrush;
import com.vilyever.drawingview.brush.drawing.RectangleBrush;
import com.vilyever.drawingview.brush.drawing.RightAngledTriangleBrush;
import com.vilyever.drawingview.brush.drawing.RoundedRectangleBrush;
import com.vilyever.drawingview.brush.drawing.ShapeBrush;
import com.wblyxzs.qiushuo.R;

import flc.ast.activity.PaintActivity;
import flc.ast.adapter.PolygonAdapter;
import flc.ast.bean.PolygonBean;

import java.util.ArrayList;
import java.util.List;

public class PolygonDialog extends AttachPopupView {

    /**
     * Set through setListener; beforeDismiss also casts it to PaintActivity.PaintPolygonCallback
     * to reach the activity.
     */
    public PolygonSelectListener listener;//监听
    /**
     * Index into polygonList, valid from 0 to 7. It is read only once, when onCreate builds the
     * list, so changing it afterwards does not move the highlight.
     */
    public int currentPos;//当前位置
    public RecyclerView recyclerView;
    public PolygonAdapter polygonAdapter;
    public List<PolygonBean> polygonList;

    public PolygonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_polygon;
    }

    /**
     * 设置当前位置
     */
    public void setCurrentPos(int pos) {
        // Takes effect only if called before onCreate runs.
        currentPos = pos;
    }

    /**
     * Runs on every dismissal, whether or not a shape was picked. The cast needs the listener to
     * be a PaintActivity.PaintPolygonCallback, and initControl resets the painting screen's
     * controls.
     */
    @Override
    public void beforeDismiss() {
        ((PaintActivity.PaintPolygonCallback) listener).paintActivity.initControl();
    }

    @Override
    public void onCreate() {
        // The list is rebuilt from scratch each time the popup view is created, so selection flags
        // never carry over.
        super.onCreate();
        //初始化元素
        recyclerView = findViewById(R.id.rvPolygon);
        polygonList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        polygonAdapter = new PolygonAdapter();
        recyclerView.setAdapter(polygonAdapter);

        // The click listener gets the dialog itself, so it can reach polygonList, polygonAdapter
        // and listener.
        polygonAdapter.setOnItemClickListener(new PolygonItemClickListener(this));

        getPolygonData();
    }

    /**
     * The add order fixes each shape's position, and currentPos indexes that order: 0 is the
     * polygon brush and 7 is the line brush. Inserting a shape shifts the saved positions of every
     * shape after it.
     */
    private void getPolygonData() {
        polygonList.add(new PolygonBean(PolygonBrush.defaultBrush(), R.drawable.amoren));
        polygonList.add(new PolygonBean(RectangleBrush.defaultBrush(), R.drawable.azhenfangx));
        polygonList.add(new PolygonBean(IsoscelesTriangleBrush.defaultBrush(), R.drawable.asanjiaox));
        polygonList.add(new PolygonBean(CircleBrush.defaultBrush(), R.drawable.ayuanx));
        polygonList.add(new PolygonBean(EllipseBrush.defaultBrush(), R.drawable.atuoyuan));
        polygonList.add(new PolygonBean(RoundedRectangleBrush.defaultBrush(), R.drawable.asanjiaox2));
        polygonList.add(new PolygonBean(RightAngledTriangleBrush.defaultBrush(), R.drawable.ayuanx2));
        polygonList.add(new PolygonBean(LineBrush.defaultBrush(), R.drawable.azhixian));

        // Only this one entry is flagged; the other seven start unselected. A currentPos outside
        // 0–7 makes get throw.
        polygonList.get(currentPos).setSelected(true);
        polygonAdapter.setList(polygonList);
    }

    public void setListener(PolygonSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Lets a caller receive the ShapeBrush of the shape that was picked.
     */
    public interface PolygonSelectListener {
        void onSelectPolygon(ShapeBrush shapeBrush);
    }

}
