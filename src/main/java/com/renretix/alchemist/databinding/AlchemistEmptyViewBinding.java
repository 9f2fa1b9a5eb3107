/*
 * Typed handle for the alchemist_empty_view layout, whose button, image, root ConstraintLayout and
 * message text a concrete subclass hands in once, at construction. Callers get an instance by
 * binding an existing view or by inflating the layout. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to a deprecated overload, which calls
 * the base class and casts the result to this type.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;
import com.renretix.baseui.views.PeyaButton;

public abstract class AlchemistEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton buttonActionEmptyShopList;

  @NonNull
  public final ImageView imageEmptyShopList;

  @NonNull
  public final ConstraintLayout rootEmptyView;

  @NonNull
  public final TextView textMessageEmptyShopList;

  /**
   * The views are stored in final fields, so each field keeps the same view for the binding's
   * whole life; _localFieldCount goes straight to the base class.
   */
  protected AlchemistEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton buttonActionEmptyShopList, ImageView imageEmptyShopList,
      ConstraintLayout rootEmptyView, TextView textMessageEmptyShopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActionEmptyShopList = buttonActionEmptyShopList;
    this.imageEmptyShopList = imageEmptyShopList;
    this.rootEmptyView = rootEmptyView;
    this.textMessageEmptyShopList = textMessageEmptyShopList;
  }

  /**
   * Expects view to be the root of an inflated alchemist_empty_view; the result is cast to this
   * type and not checked.
   */
  public static AlchemistEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlchemistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistEmptyViewBinding)bind(component, view, R.layout.alchemist_empty_view);
  }

  /**
   * A non-null parent supplies layout params for the inflated root, and attachToParent decides
   * whether the root is also added to it.
   */
  @Deprecated
  @NonNull
  public static AlchemistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (AlchemistEmptyViewBinding)inflateInternal(inflater, R.layout.alchemist_empty_view, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; use the three-argument form when a parent is known.
   */
  @NonNull
  public static AlchemistEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlchemistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AlchemistEmptyViewBinding)inflateInternal(inflater, R.layout.alchemist_empty_view, null, false, component);
  }
}
