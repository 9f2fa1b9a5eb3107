/*
 * Declares the views and bindable variables of the item_sort_option layout: a choice name, a tick
 * image and the row container, plus an Option and a click listener. A subclass passes the resolved
 * views to the constructor and implements setOnClick and setOption, while the getters return the
 * protected fields it writes. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_sort_option.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.adapters.Option;
import com.renretix.detail.R;

@SuppressWarnings("all")
public abstract class ItemSortOptionBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView choiceName;

  @NonNull
  public final ImageView imageTick;

  /**
   * This field stays null until the subclass's setOnClick stores a listener, and getOnClick
   * returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected Option mOption;

  @NonNull
  public final ConstraintLayout relativeLayoutMenuProductOptionRow;

  protected ItemSortOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choiceName, ImageView imageTick, ConstraintLayout relativeLayoutMenuProductOptionRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceName = choiceName;
    this.imageTick = imageTick;
    this.relativeLayoutMenuProductOptionRow = relativeLayoutMenuProductOptionRow;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ItemSortOptionBinding>inflateInternal(inflater, R.layout.item_sort_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the caller must add the returned root to
    // a parent itself.
    return ViewDataBinding.<ItemSortOptionBinding>inflateInternal(inflater, R.layout.item_sort_option, null, false, component);
  }

  @NonNull
  public static ItemSortOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSortOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemSortOptionBinding)bind(component, view, R.layout.item_sort_option);
  }
}
