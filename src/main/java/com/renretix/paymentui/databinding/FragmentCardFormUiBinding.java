/*
 * An abstract data-binding class for the card form layout. It exposes the card number, expiration,
 * holder name and security code fields with their edit texts, the brand image, the scan button,
 * the legend, the payment option list and a guideline as view references. It also holds three
 * bindable variables: an event view model, a fonts helper and a card form view model. Every static
 * inflate and bind entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_card_form_ui, and DataBindingUtil's default component fills in when none
 * is given. The variable setters are abstract, and the getters only read the protected fields.
 */
package com.renretix.paymentui.databinding;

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
import com.renretix.baseui.components.views.PeyaTextInputLayout;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.paymentui.R;
import com.renretix.paymentui.cardform.viewmodel.CardFormEventViewModel;
import com.renretix.paymentui.cardform.viewmodel.CardFormViewModel;

public abstract class FragmentCardFormUiBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardFormLegend;

  @NonNull
  public final ImageView cardFormPaymentBrand;

  @NonNull
  public final PeyaTextInputLayout cardNumberField;

  @NonNull
  public final TextInputEditText cardNumberTextField;

  @NonNull
  public final ImageView cardScanButton;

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

  @Bindable
  protected CardFormEventViewModel mEventViewModel;

  @Bindable
  protected FontsUtil mFontsUtil;

  @Bindable
  protected CardFormViewModel mViewModel;

  /**
   * Passes the binding component, the root and the local field count to ViewDataBinding, then
   * stores each view reference as given; nothing here checks them for null.
   */
  protected FragmentCardFormUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardFormLegend, ImageView cardFormPaymentBrand, PeyaTextInputLayout cardNumberField,
      TextInputEditText cardNumberTextField, ImageView cardScanButton,
      PeyaTextInputLayout expirationField, TextInputEditText expirationTextField,
      Guideline guideline, TextInputLayout holderNameField, TextInputEditText holderNameTextField,
      RecyclerView paymentOptionRecyclerView, PeyaTextInputLayout securityCodeField,
      TextInputEditText securityCodeTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFormLegend = cardFormLegend;
    this.cardFormPaymentBrand = cardFormPaymentBrand;
    this.cardNumberField = cardNumberField;
    this.cardNumberTextField = cardNumberTextField;
    this.cardScanButton = cardScanButton;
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
   * Abstract, so how the value is stored and what rebinding it triggers are decided by the
   * concrete binding.
   */
  public abstract void setEventViewModel(@Nullable CardFormEventViewModel eventViewModel);

  @Nullable
  public CardFormEventViewModel getEventViewModel() {
    return mEventViewModel;
  }

  /**
   * Abstract like the other setters; getFontsUtil reads mFontsUtil directly.
   */
  public abstract void setFontsUtil(@Nullable FontsUtil fontsUtil);

  @Nullable
  public FontsUtil getFontsUtil() {
    return mFontsUtil;
  }

  /**
   * Abstract like the other setters; getViewModel reads mViewModel directly.
   */
  public abstract void setViewModel(@Nullable CardFormViewModel viewModel);

  @Nullable
  public CardFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardFormUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component and inflates with no parent, leaving the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardFormUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardFormUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Marked @Deprecated; inflateInternal inflates fragment_card_form_ui with the given component
    // and returns the result as this binding type.
    return ViewDataBinding.<FragmentCardFormUiBinding>inflateInternal(inflater, R.layout.fragment_card_form_ui, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCardFormUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToParent false.
    return ViewDataBinding.<FragmentCardFormUiBinding>inflateInternal(inflater, R.layout.fragment_card_form_ui, null, false, component);
  }

  public static FragmentCardFormUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardFormUiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the layout id tells it which
    // binding to create, so the view should come from fragment_card_form_ui.
    return (FragmentCardFormUiBinding)bind(component, view, R.layout.fragment_card_form_ui);
  }
}
