/*
 * Abstract binding for the tips_widget layout, which holds a checkout view and a generic view and
 * has no bindable variables. Its static inflate and bind overloads pass the tips_widget layout id
 * to ViewDataBinding, and use DataBindingUtil's default component when none is given.
 */
package com.renretix.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.tips.R;
import com.renretix.tips.view.customviews.TipsCheckOutView;
import com.renretix.tips.view.customviews.TipsGenericView;

public abstract class TipsWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TipsCheckOutView widgetCheckoutView;

  @NonNull
  public final TipsGenericView widgetView;

  /**
   * The implementation passes 0 for _localFieldCount because this layout observes nothing. Both
   * views arrive already resolved and are assigned once.
   */
  protected TipsWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TipsCheckOutView widgetCheckoutView, TipsGenericView widgetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetCheckoutView = widgetCheckoutView;
    this.widgetView = widgetView;
  }

  @NonNull
  public static TipsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters for the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TipsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated instead of creating a new one.
   */
  public static TipsWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TipsWidgetBinding>inflateInternal(inflater, R.layout.tips_widget, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TipsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TipsWidgetBinding>inflateInternal(inflater, R.layout.tips_widget, null, false, component);
  }

  @Deprecated
  public static TipsWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the tips_widget layout.
    return (TipsWidgetBinding)bind(component, view, R.layout.tips_widget);
  }
}
