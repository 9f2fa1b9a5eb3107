/*
 * Declares the typed data-binding handle for the confirm_donation layout, exposing its one
 * PeyaMessageBox view and a DonationConfirmationViewModel variable. The static inflate and bind
 * methods delegate to ViewDataBinding and cast what it returns to this type. The overloads without
 * a component pass DataBindingUtil's default component. Subclasses must implement setViewModel,
 * while getViewModel returns whatever model was last stored, or null.
 */
package com.renretix.donation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaMessageBox;
import com.renretix.donation.R;
import com.renretix.donation.businesslogic.viewmodels.DonationConfirmationViewModel;

public abstract class ConfirmDonationBinding extends ViewDataBinding {
  @NonNull
  public final PeyaMessageBox confirmationContainer;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected DonationConfirmationViewModel mViewModel;

  protected ConfirmDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaMessageBox confirmationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationContainer = confirmationContainer;
  }

  public abstract void setViewModel(@Nullable DonationConfirmationViewModel viewModel);

  @Nullable
  public DonationConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConfirmDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the cast holds only when the
    // layout maps to this binding type.
    return (ConfirmDonationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.confirm_donation, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // parent.
    return (ConfirmDonationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.confirm_donation, null, false, component);
  }

  public static ConfirmDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmDonationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree instead of inflating a new one; the view must come from
    // the confirm_donation layout.
    return (ConfirmDonationBinding)ViewDataBinding.bind(component, view, R.layout.confirm_donation);
  }
}
