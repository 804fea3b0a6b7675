/*
 * Declares the binding surface for a resource item layout with TextViews for description and
 * preview, StrokeTextViews for name and tag, and a bindable StkResBean. The constructor also
 * receives a FrameLayout, and the subclass implements setItem.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import stark.common.basic.view.StrokeTextView;
import stark.common.bean.StkResBean;

public abstract class ItemF2RaidersBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final StrokeTextView tvName;

  @NonNull
  public final StrokeTextView tvTag;

  @NonNull
  public final TextView tvPreview;

  /**
   * The StkResBean whose thumbnail URL, description, tag list and name the subclass reads to fill
   * the views.
   */
  @Bindable
  public StkResBean mItem;

  public ItemF2RaidersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, StrokeTextView tvTag, TextView tvDesc, StrokeTextView tvName,
      TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
  }

  public abstract void setItem(@Nullable StkResBean item);
}
