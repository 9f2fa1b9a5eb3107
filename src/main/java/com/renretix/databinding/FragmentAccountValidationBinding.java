/*
 * Declares typed references to the seven views of the account validation layout, plus a bindable
 * view model slot. The views are a terms checkbox and its text, a description, two labeled inputs,
 * and a validate button inside its container. A generated subclass fills the fields and implements
 * setViewModel. Every inflate and bind overload delegates to the data binding library with the
 * layout id. The overloads without a component argument pass the library's default component, and
 * the deprecated overloads accept any object as the component.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel;

public abstract class FragmentAccountValidationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox accountValidationCheckTerms;

  @NonNull
  public final TextView accountValidationDescription;

  @NonNull
  public final LabeledEditText accountValidationDocInput;

  @NonNull
  public final LabeledEditText accountValidationDocType;

  @NonNull
  public final TextView accountValidationTextTerms;

  @NonNull
  public final PeyaButton accountValidationValidate;

  @NonNull
  public final RelativeLayout accountValidationValidateContainer;

  /**
   * Read back by getViewModel; the shown subclass assigns it in setViewModel without announcing
   * the change.
   */
  @Bindable
  protected AccountAlliancesViewModel mViewModel;

  /**
   * The parameter order follows the subclass constructor's argument list, not the order of the
   * views in the layout; each argument goes to the field of the same name.
   */
  protected FragmentAccountValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox accountValidationCheckTerms,
      TextView accountValidationDescription, LabeledEditText accountValidationDocInput,
      LabeledEditText accountValidationDocType, TextView accountValidationTextTerms,
      PeyaButton accountValidationValidate, RelativeLayout accountValidationValidateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountValidationCheckTerms = accountValidationCheckTerms;
    this.accountValidationDescription = accountValidationDescription;
    this.accountValidationDocInput = accountValidationDocInput;
    this.accountValidationDocType = accountValidationDocType;
    this.accountValidationTextTerms = accountValidationTextTerms;
    this.accountValidationValidate = accountValidationValidate;
    this.accountValidationValidateContainer = accountValidationValidateContainer;
  }

  public abstract void setViewModel(@Nullable AccountAlliancesViewModel viewModel);

  @Nullable
  public AccountAlliancesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAccountValidationBinding>inflateInternal(inflater, R.layout.fragment_account_validation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountValidationBinding>inflateInternal(inflater, R.layout.fragment_account_validation, root, attachToRoot, component);
  }

  public static FragmentAccountValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for this layout id around the existing view, and the result
    // is cast to this abstract type.
    return (FragmentAccountValidationBinding)bind(component, view, R.layout.fragment_account_validation);
  }
}
