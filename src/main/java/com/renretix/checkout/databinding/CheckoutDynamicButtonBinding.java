/*
 * Holds the PeyaButton dynamicButtonAccept from the dynamic button layout and provides the static
 * bind and inflate entry points for R.layout.checkout_dynamic_button. Calls without a component
 * are forwarded with DataBindingUtil.getDefaultComponent(). The deprecated overloads then pass the
 * layout id to ViewDataBinding and cast what it returns.
 */
package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.R;

public abstract class CheckoutDynamicButtonBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton dynamicButtonAccept;

  /**
   * Only the button is exposed; its parent container is reachable through getRoot().
   */
  protected CheckoutDynamicButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton dynamicButtonAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicButtonAccept = dynamicButtonAccept;
  }

  public static CheckoutDynamicButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutDynamicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated button layout is added to root or only takes
    // layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutDynamicButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutDynamicButtonBinding)bind(component, view, R.layout.checkout_dynamic_button);
  }

  @Deprecated
  @NonNull
  public static CheckoutDynamicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CheckoutDynamicButtonBinding)inflateInternal(inflater, R.layout.checkout_dynamic_button, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutDynamicButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutDynamicButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root gets no layout parameters from a parent and is not
    // attached anywhere.
    return (CheckoutDynamicButtonBinding)inflateInternal(inflater, R.layout.checkout_dynamic_button, null, false, component);
  }
}
