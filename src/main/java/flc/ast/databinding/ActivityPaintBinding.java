/*
 * Holds the views of the paint screen: the drawing canvas, a background image, the draggable copy
 * frame, five tool buttons, the tool bar and the title. All are set once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import flc.ast.view.MyTitleView;

/**
 * Paint screen: canvas, draggable copy picture (copyView holding ivCopy), tool bar (anchorView) and title.
 */
public abstract class ActivityPaintBinding extends ViewDataBinding {
    public final DrawingView drawingView;
    public final FrameLayout copyView;
    public final ImageView ivBackground;
    /**
     * The five ivPaint* images are the tool buttons: eraser, paint, polygon, redo (recover) and
     * undo (revocation).
     */
    public final ImageView ivPaintEraser;
    public final ImageView ivCopy;
    public final ImageView ivPaintPaint;
    public final ImageView ivPaintPolygon;
    public final ImageView ivPaintRecover;
    public final ImageView ivPaintRevocation;
    public final ConstraintLayout anchorView;
    public final MyTitleView myTitle;

    /**
     * Seven parameters are ImageViews, so the compiler cannot catch two of them being swapped. The
     * subclass must pass them in exactly this order, or a tool button would bind to the wrong
     * view.
     */
    protected ActivityPaintBinding(Object component, View root, int localFieldCount,
            DrawingView drawingView, FrameLayout copyView, ImageView ivBackground, ImageView ivPaintEraser,
            ImageView ivCopy, ImageView ivPaintPaint, ImageView ivPaintPolygon, ImageView ivPaintRecover,
            ImageView ivPaintRevocation, ConstraintLayout anchorView, MyTitleView myTitle) {
        super(component, root, localFieldCount);
        this.drawingView = drawingView;
        this.copyView = copyView;
        this.ivBackground = ivBackground;
        this.ivPaintEraser = ivPaintEraser;
        this.ivCopy = ivCopy;
        this.ivPaintPaint = ivPaintPaint;
        this.ivPaintPolygon = ivPaintPolygon;
        this.ivPaintRecover = ivPaintRecover;
        this.ivPaintRevocation = ivPaintRevocation;
        this.anchorView = anchorView;
        this.myTitle = myTitle;
    }
}
