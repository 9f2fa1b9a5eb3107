package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home_bdui.R;

/**
 * Binding for R.layout.rating_layout_item_v2 (the v2 rating item). It exposes only the rating TextView, which must exist
 * in the layout.
 */
public abstract class RatingLayoutItemV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView rating;

  protected RatingLayoutItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rating = rating;
  }

  public static RatingLayoutItemV2Binding bind(@NonNull View view) {
    // Default-component overload. The view must come from rating_layout_item_v2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RatingLayoutItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static RatingLayoutItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the layout resolves to a different binding type.
    return (RatingLayoutItemV2Binding)bind(component, view, R.layout.rating_layout_item_v2);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static RatingLayoutItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return (RatingLayoutItemV2Binding)inflateInternal(inflater, R.layout.rating_layout_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static RatingLayoutItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, and layout params are not taken from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static RatingLayoutItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, ignoring any container.
    return (RatingLayoutItemV2Binding)inflateInternal(inflater, R.layout.rating_layout_item_v2, null, false, component);
  }
}
