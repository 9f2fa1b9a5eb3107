/*
 * Typed handle for the alchemist_icon_view layout, holding a TextView, an ImageView and the
 * LinearLayoutCompat root that contains them. Callers get an instance by binding an existing view
 * or by inflating the layout. Each short overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload, which calls the base class and casts the result to this type.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;

public abstract class AlchemistIconViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconTv;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayoutCompat rootImageView;

  /**
   * The three views are stored in final fields once, so each field keeps the view the concrete
   * subclass passed for the binding's whole life.
   */
  protected AlchemistIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconTv, ImageView iconView, LinearLayoutCompat rootImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTv = iconTv;
    this.iconView = iconView;
    this.rootImageView = rootImageView;
  }

  /**
   * Expects view to be the root of an inflated alchemist_icon_view; the two-argument overload
   * casts the lookup result without a check.
   */
  public static AlchemistIconViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlchemistIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistIconViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistIconViewBinding)bind(component, view, R.layout.alchemist_icon_view);
  }

  @Deprecated
  @NonNull
  public static AlchemistIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params for the inflated root, and attachToParent decides
    // whether the root is also added to it.
    return (AlchemistIconViewBinding)inflateInternal(inflater, R.layout.alchemist_icon_view, parent, attachToParent, component);
  }

  @NonNull
  public static AlchemistIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlchemistIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AlchemistIconViewBinding)inflateInternal(inflater, R.layout.alchemist_icon_view, null, false, component);
  }
}
