package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home_bdui.R;

/**
 * Binding for R.layout.item_vertical_view, exposing only the icon and name views. Both must exist
 * in the layout.
 */
public abstract class ItemVerticalViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  protected ItemVerticalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  public static ItemVerticalViewBinding bind(@NonNull View view) {
    // Delegates with the default component. The view must have been inflated from
    // item_vertical_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static ItemVerticalViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding class.
    return (ItemVerticalViewBinding)bind(component, view, R.layout.item_vertical_view);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the view can be added to it.
    return (ItemVerticalViewBinding)inflateInternal(inflater, R.layout.item_vertical_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent. Layout params default since no root is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static ItemVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: null root, attachToRoot false.
    return (ItemVerticalViewBinding)inflateInternal(inflater, R.layout.item_vertical_view, null, false, component);
  }
}
