/*
 * Holds typed references to the views of the component_phone_number_v1 layout, together with a
 * bindable PhoneValidationViewModel, and supplies static factories that either inflate that layout
 * or bind a view that already exists. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component variant. That variant calls
 * inflateInternal with the layout id, and bind funnels into ViewDataBinding.bind with the same id.
 * The subclass that comes back implements setVm, which is how a view model gets attached.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.useraccount.R;
import com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel;

/**
 * Abstract because setVm and all view-updating logic live in the subclass; instances are obtained
 * only through the static inflate and bind methods below.
 */
public abstract class ComponentPhoneNumberV1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronDown;

  @NonNull
  public final LinearLayout countrySelector;

  @NonNull
  public final View countrySelectorBaseline;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final LabeledEditText phoneNumber;

  @NonNull
  public final TextView phonePrefix;

  /**
   * Written by the subclass's setVm and returned as-is by getVm; it stays null until a view model
   * is set.
   */
  @Bindable
  protected PhoneValidationViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are stored without checks.
   */
  protected ComponentPhoneNumberV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevronDown, LinearLayout countrySelector, View countrySelectorBaseline,
      ImageView flag, ConstraintLayout inputContainer, LabeledEditText phoneNumber,
      TextView phonePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronDown = chevronDown;
    this.countrySelector = countrySelector;
    this.countrySelectorBaseline = countrySelectorBaseline;
    this.flag = flag;
    this.inputContainer = inputContainer;
    this.phoneNumber = phoneNumber;
    this.phonePrefix = phonePrefix;
  }

  public abstract void setVm(@Nullable PhoneValidationViewModel vm);

  @Nullable
  public PhoneValidationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentPhoneNumberV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPhoneNumberV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentPhoneNumberV1Binding>inflateInternal(inflater, R.layout.component_phone_number_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentPhoneNumberV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is passed and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentPhoneNumberV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentPhoneNumberV1Binding>inflateInternal(inflater, R.layout.component_phone_number_v1, null, false, component);
  }

  public static ComponentPhoneNumberV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentPhoneNumberV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the result is cast to this
    // type.
    return (ComponentPhoneNumberV1Binding)bind(component, view, R.layout.component_phone_number_v1);
  }
}
