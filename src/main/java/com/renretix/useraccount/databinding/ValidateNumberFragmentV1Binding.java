/*
 * Declares the data-binding contract for the validate_number_fragment_v1 layout: four TextView
 * fields, a bindable PhoneValidationViewModel, and static inflate and bind factories. The
 * non-deprecated overloads fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which call into ViewDataBinding to inflate the layout or bind an existing view and return
 * the concrete binding. setVm is left abstract so the implementing class can mark the binding
 * dirty when the model changes.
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

public abstract class ValidateNumberFragmentV1Binding extends ViewDataBinding {
  @NonNull
  public final TextView resendCodeBtn;

  @NonNull
  public final TextView resendCodeText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Holds the model set through setVm; getVm simply returns it, and it may be null.
   */
  @Bindable
  protected PhoneValidationViewModel mVm;

  protected ValidateNumberFragmentV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView resendCodeBtn, TextView resendCodeText, TextView text,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resendCodeBtn = resendCodeBtn;
    this.resendCodeText = resendCodeText;
    this.text = text;
    this.title = title;
  }

  public abstract void setVm(@Nullable PhoneValidationViewModel vm);

  @Nullable
  public PhoneValidationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ValidateNumberFragmentV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ValidateNumberFragmentV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ValidateNumberFragmentV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ValidateNumberFragmentV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.validate_number_fragment_v1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ValidateNumberFragmentV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving it to the caller to place the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.validate_number_fragment_v1, null, false, component);
  }

  @Deprecated
  public static ValidateNumberFragmentV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is passed so the matching binding class is chosen; the cast relies on the view
    // having been inflated from validate_number_fragment_v1.
    return (ValidateNumberFragmentV1Binding)bind(component, view, R.layout.validate_number_fragment_v1);
  }
}
