package flc.ast.bean;

/**
 * One colour swatch of the colour popup, e.g. "#FF6159", and whether it is the picked one.
 */
public class FrameBean {

    private final String frameColor;
    private boolean selected;

    public FrameBean(String color) {
        frameColor = color;
    }

    public String getFrameColor() {
        return frameColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
