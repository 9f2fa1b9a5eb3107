/*
 * Declares the view binding for the mocked_widget_layout layout, exposing its two text views and
 * toggle RadioGroup. All inflate overloads pass that layout to inflateInternal, and the two bind
 * overloads pass it to bind. The overloads without a component use DataBindingUtil's default
 * component. The concrete subclass supplies the actual views.
 */
package com.renretix.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.review.R;

public abstract class MockedWidgetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RadioGroup toggleGroup;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The implementation
   * passes 0.
   */
  protected MockedWidgetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subtitleText, TextView titleText,
      RadioGroup toggleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toggleGroup = toggleGroup;
  }

  @NonNull
  public static MockedWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockedWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MockedWidgetLayoutBinding>inflateInternal(inflater, R.layout.mocked_widget_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MockedWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockedWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<MockedWidgetLayoutBinding>inflateInternal(inflater, R.layout.mocked_widget_layout, null, false, component);
  }

  public static MockedWidgetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MockedWidgetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of mocked_widget_layout, and the result is cast to this type.
    return (MockedWidgetLayoutBinding)bind(component, view, R.layout.mocked_widget_layout);
  }
}
