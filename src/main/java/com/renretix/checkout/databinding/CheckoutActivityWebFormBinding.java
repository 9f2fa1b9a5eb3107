/*
 * Holds typed references to the views of the checkout web form layout and offers static ways to
 * get them, either from an existing view or by inflating that layout. Every bind and inflate
 * overload ends in a ViewDataBinding call that is given R.layout.checkout_activity_web_form, and
 * its result is cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. The constructor is the only place the five view
 * fields are set, so callers read them after bind or inflate returns.
 */
package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.checkout.R;
import com.renretix.checkout.view.customviews.ErrorView;

public abstract class CheckoutActivityWebFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final LinearLayout linearLayoutWebViewGatewayCreditCard;

  @NonNull
  public final ErrorView viewError;

  @NonNull
  public final PeyaLoaderSplash viewLoader;

  @NonNull
  public final WebView wvCheckoutForm;

  /**
   * Takes views already found in the inflated tree and stores them. _localFieldCount goes
   * unchanged to ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected CheckoutActivityWebFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPrimaryToolbar customPrimaryToolbar, LinearLayout linearLayoutWebViewGatewayCreditCard,
      ErrorView viewError, PeyaLoaderSplash viewLoader, WebView wvCheckoutForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.linearLayoutWebViewGatewayCreditCard = linearLayoutWebViewGatewayCreditCard;
    this.viewError = viewError;
    this.viewLoader = viewLoader;
    this.wvCheckoutForm = wvCheckoutForm;
  }

  public static CheckoutActivityWebFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutActivityWebFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutActivityWebFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Ends in ViewDataBinding.bind with this layout's id. The cast holds because that id yields
    // this binding type.
    return (CheckoutActivityWebFormBinding)bind(component, view, R.layout.checkout_activity_web_form);
  }

  @Deprecated
  @NonNull
  public static CheckoutActivityWebFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rules: when attachToRoot is false, root only supplies layout
    // parameters, and the returned binding's root is not added to it.
    return (CheckoutActivityWebFormBinding)inflateInternal(inflater, R.layout.checkout_activity_web_form, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutActivityWebFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutActivityWebFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy or set as content itself.
    return (CheckoutActivityWebFormBinding)inflateInternal(inflater, R.layout.checkout_activity_web_form, null, false, component);
  }
}
