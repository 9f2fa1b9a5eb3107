/*
 * Abstract binding for the courier web form layout. It exposes the error view, loader and WebView
 * as final fields, which the implementation subclass fills through the protected constructor. The
 * static bind and inflate overloads resolve to ViewDataBinding calls on
 * R.layout.courier_activity_web_form. When no component is passed, they use DataBindingUtil's
 * default component.
 */
package com.renretix.courier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.courier.R;
import com.renretix.courier.view.customviews.ErrorView;

public abstract class CourierActivityWebFormBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView viewError;

  @NonNull
  public final PeyaLoaderSplash viewLoader;

  @NonNull
  public final WebView wvCourierForm;

  /**
   * Views arrive in the order error view, loader, WebView, matching the casts in the
   * implementation subclass.
   */
  protected CourierActivityWebFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorView viewError, PeyaLoaderSplash viewLoader, WebView wvCourierForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewError = viewError;
    this.viewLoader = viewLoader;
    this.wvCourierForm = wvCourierForm;
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static CourierActivityWebFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourierActivityWebFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourierActivityWebFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourierActivityWebFormBinding)bind(component, view, R.layout.courier_activity_web_form);
  }

  @Deprecated
  @NonNull
  public static CourierActivityWebFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
    return (CourierActivityWebFormBinding)inflateInternal(inflater, R.layout.courier_activity_web_form, root, attachToRoot, component);
  }

  @NonNull
  public static CourierActivityWebFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourierActivityWebFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root is neither attached nor given a container's layout
    // parameters.
    return (CourierActivityWebFormBinding)inflateInternal(inflater, R.layout.courier_activity_web_form, null, false, component);
  }
}
