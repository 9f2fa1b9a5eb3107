/*
 * Gives typed access to the image, switch and two text views of the green_component_view layout
 * and offers static ways to inflate or bind it. Each overload ends in ViewDataBinding.bind for a
 * tree that already exists, or in inflateInternal for a new one, keyed by that layout id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The four
 * fields are final and are set once through the protected constructor.
 */
package com.renretix.food_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.food_cart.R;

public abstract class GreenComponentViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final SwitchCompat switcher;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * textDescription and textTitle are both TextViews, so swapping them in a subclass call would
   * compile but bind the wrong views. The subclass passes zero as _localFieldCount.
   */
  protected GreenComponentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, SwitchCompat switcher, TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.switcher = switcher;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  public static GreenComponentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreenComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the target of the one-argument bind. It expects a view inflated from
   * green_component_view, and casts the result of ViewDataBinding.bind to this type.
   */
  @Deprecated
  public static GreenComponentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GreenComponentViewBinding)bind(component, view, R.layout.green_component_view);
  }

  @Deprecated
  @NonNull
  public static GreenComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GreenComponentViewBinding>inflateInternal(inflater, R.layout.green_component_view, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and has no
   * layout params from a container.
   */
  @NonNull
  public static GreenComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreenComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GreenComponentViewBinding>inflateInternal(inflater, R.layout.green_component_view, null, false, component);
  }
}
