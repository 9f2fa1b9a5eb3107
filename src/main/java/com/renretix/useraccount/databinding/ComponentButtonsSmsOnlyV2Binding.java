/*
 * Declares the data-binding contract for the component_buttons_sms_only_v2 layout: a typed
 * reference to the send-SMS-only Button plus a bindable v2 PhoneValidationViewModel. The static
 * inflate and bind overloads supply the default binding component when none is given. They then
 * delegate to ViewDataBinding, which creates the concrete subclass for this layout id; that
 * subclass implements setVm.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.useraccount.R;
import com.renretix.useraccount.v2.delivery.phoneValidation.PhoneValidationViewModel;

public abstract class ComponentButtonsSmsOnlyV2Binding extends ViewDataBinding {
  @NonNull
  public final Button sendSmsOnlyBtn;

  /**
   * Holds the last model passed to setVm; getVm returns it, and it is null before any set.
   */
  @Bindable
  protected PhoneValidationViewModel mVm;

  protected ComponentButtonsSmsOnlyV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button sendSmsOnlyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendSmsOnlyBtn = sendSmsOnlyBtn;
  }

  public abstract void setVm(@Nullable PhoneValidationViewModel vm);

  @Nullable
  public PhoneValidationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentButtonsSmsOnlyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentButtonsSmsOnlyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.component_buttons_sms_only_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentButtonsSmsOnlyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentButtonsSmsOnlyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root is detached.
    return inflateInternal(inflater, R.layout.component_buttons_sms_only_v2, null, false, component);
  }

  public static ComponentButtonsSmsOnlyV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentButtonsSmsOnlyV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type.
    return (ComponentButtonsSmsOnlyV2Binding)bind(component, view, R.layout.component_buttons_sms_only_v2);
  }
}
