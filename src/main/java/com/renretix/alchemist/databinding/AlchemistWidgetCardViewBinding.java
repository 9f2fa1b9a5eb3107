package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;

/**
 * Binding of alchemist_widget_card_view: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistWidgetCardViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout widgetCardBodyContainer;

  protected AlchemistWidgetCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout widgetCardBodyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetCardBodyContainer = widgetCardBodyContainer;
  }

  @NonNull
  public static AlchemistWidgetCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistWidgetCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistWidgetCardViewBinding>inflateInternal(inflater, R.layout.alchemist_widget_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistWidgetCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistWidgetCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistWidgetCardViewBinding>inflateInternal(inflater, R.layout.alchemist_widget_card_view, null, false, component);
  }

  public static AlchemistWidgetCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistWidgetCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistWidgetCardViewBinding)bind(component, view, R.layout.alchemist_widget_card_view);
  }
}
