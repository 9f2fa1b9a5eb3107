/*
 * Holds typed references to the views of the card form layout and three bindable variables that a
 * concrete subclass feeds into the layout's binding expressions. Callers get an instance from the
 * static inflate overloads, which build the layout from the resource, or from bind, which wraps a
 * view that is already inflated. Without an explicit component, both paths use the default binding
 * component and the same layout resource. Until the view model, fonts helper and event view model
 * setters run, the matching getters return null.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.components.spinner.CustomSpinner;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel;
import com.renretix.checkout.cardform.viewmodel.CardFormViewModel;

public abstract class FragmentCardFormControlBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so callers can hold these
   * references for the life of the binding.
   */
  @NonNull
  public final PeyaButton buttonAcceptOnlinePayment;

  @NonNull
  public final AppCompatEditText editTextCardNumber;

  @NonNull
  public final AppCompatEditText editTextDocNumber;

  @NonNull
  public final AppCompatEditText editTextNameOnCard;

  @NonNull
  public final AppCompatEditText editTextSecurityCode;

  @NonNull
  public final AppCompatImageView imageViewCardScan;

  @NonNull
  public final AppCompatImageView imageViewOnlinePaymentHeader;

  @NonNull
  public final AppCompatImageView imageViewSecurityCode;

  @NonNull
  public final RecyclerView paymentOptionRecyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutOnlinePaymentMethod;

  @NonNull
  public final NestedScrollView scrollViewOnlinePaymentMethod;

  @NonNull
  public final CustomSpinner spinnerExpirationMonth;

  @NonNull
  public final CustomSpinner spinnerExpirationYear;

  @NonNull
  public final AppCompatTextView textViewCardNumber;

  @NonNull
  public final AppCompatTextView textViewDocNumber;

  @NonNull
  public final AppCompatTextView textViewExpiration;

  @NonNull
  public final AppCompatTextView textViewExpirationSeparator;

  @NonNull
  public final AppCompatTextView textViewNameOnCard;

  @NonNull
  public final AppCompatTextView textViewOnlinePaymentHeader;

  @NonNull
  public final AppCompatTextView textViewSecurityCode;

  /**
   * Nothing in this class assigns these three fields; the getters below return whatever the
   * concrete setters stored, or null before any setter has run.
   */
  @Bindable
  protected CardFormViewModel mViewModel;

  @Bindable
  protected FontsUtil mFontsUtil;

  @Bindable
  protected CardFormEventViewModel mEventViewModel;

  protected FragmentCardFormControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton buttonAcceptOnlinePayment, AppCompatEditText editTextCardNumber,
      AppCompatEditText editTextDocNumber, AppCompatEditText editTextNameOnCard,
      AppCompatEditText editTextSecurityCode, AppCompatImageView imageViewCardScan,
      AppCompatImageView imageViewOnlinePaymentHeader, AppCompatImageView imageViewSecurityCode,
      RecyclerView paymentOptionRecyclerView, RelativeLayout relativeLayoutOnlinePaymentMethod,
      NestedScrollView scrollViewOnlinePaymentMethod, CustomSpinner spinnerExpirationMonth,
      CustomSpinner spinnerExpirationYear, AppCompatTextView textViewCardNumber,
      AppCompatTextView textViewDocNumber, AppCompatTextView textViewExpiration,
      AppCompatTextView textViewExpirationSeparator, AppCompatTextView textViewNameOnCard,
      AppCompatTextView textViewOnlinePaymentHeader, AppCompatTextView textViewSecurityCode) {
    // The base class receives the binding component, the root view and the count of observable
    // local fields it tracks; the view references are then stored exactly as the subclass passes
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAcceptOnlinePayment = buttonAcceptOnlinePayment;
    this.editTextCardNumber = editTextCardNumber;
    this.editTextDocNumber = editTextDocNumber;
    this.editTextNameOnCard = editTextNameOnCard;
    this.editTextSecurityCode = editTextSecurityCode;
    this.imageViewCardScan = imageViewCardScan;
    this.imageViewOnlinePaymentHeader = imageViewOnlinePaymentHeader;
    this.imageViewSecurityCode = imageViewSecurityCode;
    this.paymentOptionRecyclerView = paymentOptionRecyclerView;
    this.relativeLayoutOnlinePaymentMethod = relativeLayoutOnlinePaymentMethod;
    this.scrollViewOnlinePaymentMethod = scrollViewOnlinePaymentMethod;
    this.spinnerExpirationMonth = spinnerExpirationMonth;
    this.spinnerExpirationYear = spinnerExpirationYear;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewDocNumber = textViewDocNumber;
    this.textViewExpiration = textViewExpiration;
    this.textViewExpirationSeparator = textViewExpirationSeparator;
    this.textViewNameOnCard = textViewNameOnCard;
    this.textViewOnlinePaymentHeader = textViewOnlinePaymentHeader;
    this.textViewSecurityCode = textViewSecurityCode;
  }

  /**
   * Abstract so the concrete binding decides how the stored view model reaches the layout
   * expressions; passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable CardFormViewModel viewModel);

  @Nullable
  public CardFormViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFontsUtil(@Nullable FontsUtil fontsUtil);

  @Nullable
  public FontsUtil getFontsUtil() {
    return mFontsUtil;
  }

  public abstract void setEventViewModel(@Nullable CardFormEventViewModel eventViewModel);

  @Nullable
  public CardFormEventViewModel getEventViewModel() {
    return mEventViewModel;
  }

  @NonNull
  public static FragmentCardFormControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so this overload and the one taking a component both
    // end in inflateInternal with the same layout resource.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardFormControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view gets no layout params from a parent
    // and is not added to any view group, so the caller must place getRoot() itself.
    return ViewDataBinding.<FragmentCardFormControlBinding>inflateInternal(inflater, R.layout.fragment_card_form_control, null, false, component);
  }

  @NonNull
  public static FragmentCardFormControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload behaves like the one below with that
    // component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardFormControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the new view takes layout params from root but
    // is not added to it; with attachToRoot true, it is added to root.
    return ViewDataBinding.<FragmentCardFormControlBinding>inflateInternal(inflater, R.layout.fragment_card_form_control, root, attachToRoot, component);
  }

  public static FragmentCardFormControlBinding bind(@NonNull View view) {
    // Uses the default component, so this is the usual entry point when the layout was inflated
    // elsewhere and only needs a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardFormControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind with this layout's resource id, and the cast narrows the
    // general binding it returns to this type.
    return (FragmentCardFormControlBinding)bind(component, view, R.layout.fragment_card_form_control);
  }
}
