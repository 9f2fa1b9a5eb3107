/*
 * Declares the binding for a four-field code entry layout. It holds four LabeledEditText
 * references, one per digit, and the PhoneValidationViewModel field that the concrete subclass
 * stores in setVm. Every inflate and bind entry point passes the component_four_digit_code_v1
 * layout to the data binding library. Because this type is abstract, the result is always a
 * concrete subclass.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.useraccount.R;
import com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel;

public abstract class ComponentFourDigitCodeV1Binding extends ViewDataBinding {
  @NonNull
  public final LabeledEditText digit1;

  @NonNull
  public final LabeledEditText digit2;

  @NonNull
  public final LabeledEditText digit3;

  @NonNull
  public final LabeledEditText digit4;

  /**
   * Protected so the subclass's setVm can write it. getVm returns it as is, so it is null before
   * the first setVm.
   */
  @Bindable
  protected PhoneValidationViewModel mVm;

  /**
   * digit1 to digit4 arrive already located by the subclass. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve.
   */
  protected ComponentFourDigitCodeV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LabeledEditText digit1, LabeledEditText digit2,
      LabeledEditText digit3, LabeledEditText digit4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
  }

  public abstract void setVm(@Nullable PhoneValidationViewModel vm);

  @Nullable
  public PhoneValidationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ComponentFourDigitCodeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component. attachToRoot true also adds the inflated layout
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFourDigitCodeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding built for it, typed as
    // this class.
    return ViewDataBinding.<ComponentFourDigitCodeV1Binding>inflateInternal(inflater, R.layout.component_four_digit_code_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentFourDigitCodeV1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentFourDigitCodeV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params from the layout file are not resolved against
    // any container.
    return ViewDataBinding.<ComponentFourDigitCodeV1Binding>inflateInternal(inflater, R.layout.component_four_digit_code_v1, null, false, component);
  }

  public static ComponentFourDigitCodeV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentFourDigitCodeV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against this layout's id and the result is cast to this type, so it must
    // come from component_four_digit_code_v1.
    return (ComponentFourDigitCodeV1Binding)bind(component, view, R.layout.component_four_digit_code_v1);
  }
}
