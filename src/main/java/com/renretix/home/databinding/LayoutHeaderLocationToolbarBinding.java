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
 * Binding for layout_header_location_toolbar: the home header with the menu icon and the user's location, which opens the address chooser.
 */
public abstract class LayoutHeaderLocationToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageViewMenu;

  @NonNull
  public final android.widget.LinearLayout linearLayoutContainer;

  @NonNull
  public final android.widget.TextView locationTextView;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected LayoutHeaderLocationToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageViewMenu, android.widget.LinearLayout linearLayoutContainer, android.widget.TextView locationTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMenu = imageViewMenu;
    this.linearLayoutContainer = linearLayoutContainer;
    this.locationTextView = locationTextView;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LayoutHeaderLocationToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderLocationToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHeaderLocationToolbarBinding)inflateInternal(inflater, R.layout.layout_header_location_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderLocationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderLocationToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutHeaderLocationToolbarBinding)inflateInternal(inflater, R.layout.layout_header_location_toolbar, null, false, component);
  }

  public static LayoutHeaderLocationToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderLocationToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeaderLocationToolbarBinding)bind(component, view, R.layout.layout_header_location_toolbar);
  }
}
