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
 * Binding for item_delay_layout: the delay message with its title, date and close icon.
 */
public abstract class ItemDelayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textDelayTitle;

  @NonNull
  public final android.widget.TextView textDelayDate;

  @NonNull
  public final android.widget.ImageView imageDelayClose;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mDate;

  @Bindable
  protected android.view.View.OnClickListener mOnCloseAction;

  protected ItemDelayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textDelayTitle, android.widget.TextView textDelayDate, android.widget.ImageView imageDelayClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDelayTitle = textDelayTitle;
    this.textDelayDate = textDelayDate;
    this.imageDelayClose = imageDelayClose;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setDate(@Nullable java.lang.String date);

  @Nullable
  public java.lang.String getDate() {
    return mDate;
  }

  public abstract void setOnCloseAction(@Nullable android.view.View.OnClickListener onCloseAction);

  @Nullable
  public android.view.View.OnClickListener getOnCloseAction() {
    return mOnCloseAction;
  }

  @NonNull
  public static ItemDelayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDelayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDelayLayoutBinding)inflateInternal(inflater, R.layout.item_delay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDelayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDelayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemDelayLayoutBinding)inflateInternal(inflater, R.layout.item_delay_layout, null, false, component);
  }

  public static ItemDelayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDelayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDelayLayoutBinding)bind(component, view, R.layout.item_delay_layout);
  }
}
