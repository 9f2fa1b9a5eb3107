/*
 * Declares the data-binding class for a card payment form: holder name, card number, expiry,
 * security code and document fields, a brand image, a scan button, a legend and a payment option
 * list. The class is abstract: a subclass supplies the setters for the three bindable variables,
 * while the getters here read back the protected fields. The static inflate and bind overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). They then forward to
 * the deprecated overloads, which hand the fragment_card_form layout id to ViewDataBinding.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.R;
import com.renretix.baseui.components.views.PeyaTextInputLayout;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel;
import com.renretix.checkout.cardform.viewmodel.CardFormViewModel;

public abstract class FragmentCardFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardFormLegend;

  @NonNull
  public final ImageView cardFormPaymentBrand;

  @NonNull
  public final TextInputLayout cardNumberField;

  @NonNull
  public final TextInputEditText cardNumberTextField;

  @NonNull
  public final ImageView cardScanButton;

  @NonNull
  public final TextInputLayout documentField;

  @NonNull
  public final TextInputEditText documentTextField;

  @NonNull
  public final PeyaTextInputLayout expirationField;

  @NonNull
  public final TextInputEditText expirationTextField;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout holderNameField;

  @NonNull
  public final TextInputEditText holderNameTextField;

  @NonNull
  public final RecyclerView paymentOptionRecyclerView;

  @NonNull
  public final PeyaTextInputLayout securityCodeField;

  @NonNull
  public final TextInputEditText securityCodeTextField;

  /**
   * Null until a value is stored; the getter below returns the field as it stands.
   */
  @Bindable
  protected CardFormEventViewModel mEventViewModel;

  @Bindable
  protected FontsUtil mFontsUtil;

  @Bindable
  protected CardFormViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its observable-field tracking by
   * it; the view references are stored unchanged.
   */
  protected FragmentCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardFormLegend, ImageView cardFormPaymentBrand, TextInputLayout cardNumberField,
      TextInputEditText cardNumberTextField, ImageView cardScanButton,
      TextInputLayout documentField, TextInputEditText documentTextField,
      PeyaTextInputLayout expirationField, TextInputEditText expirationTextField, Guideline guideline,
      TextInputLayout holderNameField, TextInputEditText holderNameTextField,
      RecyclerView paymentOptionRecyclerView, PeyaTextInputLayout securityCodeField,
      TextInputEditText securityCodeTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFormLegend = cardFormLegend;
    this.cardFormPaymentBrand = cardFormPaymentBrand;
    this.cardNumberField = cardNumberField;
    this.cardNumberTextField = cardNumberTextField;
    this.cardScanButton = cardScanButton;
    this.documentField = documentField;
    this.documentTextField = documentTextField;
    this.expirationField = expirationField;
    this.expirationTextField = expirationTextField;
    this.guideline = guideline;
    this.holderNameField = holderNameField;
    this.holderNameTextField = holderNameTextField;
    this.paymentOptionRecyclerView = paymentOptionRecyclerView;
    this.securityCodeField = securityCodeField;
    this.securityCodeTextField = securityCodeTextField;
  }

  /**
   * Abstract: the subclass decides how a new event view model is stored and whether it triggers a
   * rebind.
   */
  public abstract void setEventViewModel(@Nullable CardFormEventViewModel eventViewModel);

  @Nullable
  public CardFormEventViewModel getEventViewModel() {
    return mEventViewModel;
  }

  public abstract void setFontsUtil(@Nullable FontsUtil fontsUtil);

  @Nullable
  public FontsUtil getFontsUtil() {
    return mFontsUtil;
  }

  public abstract void setViewModel(@Nullable CardFormViewModel viewModel);

  @Nullable
  public CardFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds, which stays null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCardFormBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_card_form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and asks the data-binding mapper for the matching
    // binding. attachToRoot is passed through, unlike the view-binding classes that attach by
    // hand.
    return ViewDataBinding.<FragmentCardFormBinding>inflateInternal(inflater, R.layout.fragment_card_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attaching.
    return ViewDataBinding.<FragmentCardFormBinding>inflateInternal(inflater, R.layout.fragment_card_form, null, false, component);
  }

  @Deprecated
  public static FragmentCardFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding returns the base type, so the result is cast
    // down to this class.
    return (FragmentCardFormBinding)bind(component, view, R.layout.fragment_card_form);
  }
}
