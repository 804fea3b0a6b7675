package flc.ast.bean;

import com.vilyever.drawingview.brush.drawing.ShapeBrush;

/**
 * One shape of the polygon popup: the brush it draws with, its icon and whether it is the picked one.
 */
public class PolygonBean {

    private final ShapeBrush brush;
    private final int icon;
    private boolean selected;

    public PolygonBean(ShapeBrush brush, int icon) {
        this.brush = brush;
        this.icon = icon;
    }

    public ShapeBrush getBrush() {
        return brush;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
