/*
 * Declares the binding surface for a fragment with nine option images and a bindable click
 * listener. The constructor receives ten images, the first named ivExtra, and keeps the nine
 * options in final fields. Fragment4BindingImpl implements setClickListener to push the listener
 * onto the options.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;

public abstract class Fragment4Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOption1;

  @NonNull
  public final AppCompatImageView ivOption2;

  @NonNull
  public final AppCompatImageView ivOption3;

  @NonNull
  public final AppCompatImageView ivOption4;

  @NonNull
  public final AppCompatImageView ivOption5;

  @NonNull
  public final AppCompatImageView ivOption6;

  @NonNull
  public final AppCompatImageView ivOption7;

  @NonNull
  public final AppCompatImageView ivOption8;

  @NonNull
  public final AppCompatImageView ivOption9;

  @Bindable
  public View.OnClickListener mClickListener;

  public Fragment4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivExtra, AppCompatImageView ivOption1, AppCompatImageView ivOption2,
      AppCompatImageView ivOption3, AppCompatImageView ivOption4, AppCompatImageView ivOption5,
      AppCompatImageView ivOption6, AppCompatImageView ivOption7, AppCompatImageView ivOption8,
      AppCompatImageView ivOption9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.ivOption5 = ivOption5;
    this.ivOption6 = ivOption6;
    this.ivOption7 = ivOption7;
    this.ivOption8 = ivOption8;
    this.ivOption9 = ivOption9;
  }

  /**
   * Fragment4BindingImpl stores the listener, marks dirty bit 0x1, notifies property 2 and
   * requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
