package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.home.R;

/**
 * Binding for item_vertical: one vertical of the verticals grid, its image and title over a background.
 */
public abstract class ItemVerticalBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View verticalItemBackground;

  @NonNull
  public final android.widget.LinearLayout verticalsItem;

  @NonNull
  public final android.widget.ImageView verticalsItemImage;

  @NonNull
  public final android.widget.TextView verticalsItemText;

  @Bindable
  protected java.lang.String mTitle;

  protected ItemVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View verticalItemBackground, android.widget.LinearLayout verticalsItem, android.widget.ImageView verticalsItemImage, android.widget.TextView verticalsItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalItemBackground = verticalItemBackground;
    this.verticalsItem = verticalsItem;
    this.verticalsItemImage = verticalsItemImage;
    this.verticalsItemText = verticalsItemText;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVerticalBinding)inflateInternal(inflater, R.layout.item_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemVerticalBinding)inflateInternal(inflater, R.layout.item_vertical, null, false, component);
  }

  public static ItemVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVerticalBinding)bind(component, view, R.layout.item_vertical);
  }
}
