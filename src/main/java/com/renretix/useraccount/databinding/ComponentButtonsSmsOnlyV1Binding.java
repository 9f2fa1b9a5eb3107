/*
 * Declares the data-binding contract for the component_buttons_sms_only_v1 layout: a typed
 * reference to the send-SMS-only TextView plus a bindable v1 PhoneValidationViewModel. The static
 * inflate and bind overloads supply the default binding component when none is given. They then
 * delegate to ViewDataBinding's inflateInternal or bind, which return the concrete subclass for
 * this layout; setVm is left for that subclass to implement.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.useraccount.R;
import com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel;

public abstract class ComponentButtonsSmsOnlyV1Binding extends ViewDataBinding {
  @NonNull
  public final TextView sendSmsOnlyBtn;

  /**
   * Read by the concrete subclass when the button is clicked; null until setVm is called.
   */
  @Bindable
  protected PhoneValidationViewModel mVm;

  protected ComponentButtonsSmsOnlyV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sendSmsOnlyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendSmsOnlyBtn = sendSmsOnlyBtn;
  }

  public abstract void setVm(@Nullable PhoneValidationViewModel vm);

  @Nullable
  public PhoneValidationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentButtonsSmsOnlyV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentButtonsSmsOnlyV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.component_buttons_sms_only_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentButtonsSmsOnlyV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentButtonsSmsOnlyV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root is detached.
    return inflateInternal(inflater, R.layout.component_buttons_sms_only_v1, null, false, component);
  }

  public static ComponentButtonsSmsOnlyV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentButtonsSmsOnlyV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a binding of this type.
    return (ComponentButtonsSmsOnlyV1Binding)bind(component, view, R.layout.component_buttons_sms_only_v1);
  }
}
