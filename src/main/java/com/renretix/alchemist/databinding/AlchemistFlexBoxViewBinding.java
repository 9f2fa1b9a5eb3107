/*
 * Typed handle for the alchemist_flex_box_view layout, exposing its FlexboxLayout root as
 * flexContainer. Instances come from binding an existing view or from inflating the layout. Each
 * short overload fills in DataBindingUtil's default component and forwards to a deprecated
 * overload, which calls the base class and casts the result to this type.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.renretix.alchemist.R;

public abstract class AlchemistFlexBoxViewBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexContainer;

  /**
   * flexContainer is final and set once here, so it always refers to the view the concrete
   * subclass passed in.
   */
  protected AlchemistFlexBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexContainer = flexContainer;
  }

  /**
   * Expects view to be the root of an inflated alchemist_flex_box_view; the lookup result is cast
   * without a check.
   */
  public static AlchemistFlexBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlchemistFlexBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistFlexBoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistFlexBoxViewBinding)bind(component, view, R.layout.alchemist_flex_box_view);
  }

  @Deprecated
  @NonNull
  public static AlchemistFlexBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params for the inflated root, and attachToParent decides
    // whether the root is also added to it.
    return (AlchemistFlexBoxViewBinding)inflateInternal(inflater, R.layout.alchemist_flex_box_view, parent, attachToParent, component);
  }

  @NonNull
  public static AlchemistFlexBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlchemistFlexBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AlchemistFlexBoxViewBinding)inflateInternal(inflater, R.layout.alchemist_flex_box_view, null, false, component);
  }
}
