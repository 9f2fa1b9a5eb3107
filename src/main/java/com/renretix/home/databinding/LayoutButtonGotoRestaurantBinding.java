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
 * Binding for layout_button_goto_restaurant: the button that leads to the restaurants list, with its text and visibility.
 */
public abstract class LayoutButtonGotoRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonGoto;

  @Bindable
  protected java.lang.String mText;

  @Bindable
  protected boolean mVisible;

  protected LayoutButtonGotoRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonGoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoto = buttonGoto;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  public abstract void setVisible(@Nullable boolean visible);

  @Nullable
  public boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static LayoutButtonGotoRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutButtonGotoRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutButtonGotoRestaurantBinding)inflateInternal(inflater, R.layout.layout_button_goto_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutButtonGotoRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutButtonGotoRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutButtonGotoRestaurantBinding)inflateInternal(inflater, R.layout.layout_button_goto_restaurant, null, false, component);
  }

  public static LayoutButtonGotoRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutButtonGotoRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutButtonGotoRestaurantBinding)bind(component, view, R.layout.layout_button_goto_restaurant);
  }
}
