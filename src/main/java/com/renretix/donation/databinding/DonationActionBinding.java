/*
 * Declares the typed data-binding handle for the donation_action layout: eleven view fields plus a
 * DonationActionViewModel variable. The subclass passes each view into the constructor, where it
 * is stored in a final field, so the references stay fixed for the binding's lifetime. The static
 * inflate overloads build a new view tree, and bind wraps one that already exists. Overloads
 * without a component use DataBindingUtil's default component. Setting the model is left abstract.
 * getViewModel returns the stored value, which may be null.
 */
package com.renretix.donation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.donation.R;
import com.renretix.donation.businesslogic.viewmodels.DonationActionViewModel;

public abstract class DonationActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionEdit;

  @NonNull
  public final ImageView actionLogo;

  /**
   * A ConstraintLayout helper that switches the visibility of the views it references together; it
   * is not their parent.
   */
  @NonNull
  public final Group actionSectionGroup;

  @NonNull
  public final TextView actionTextview;

  @NonNull
  public final PeyaCard donationActionContainer;

  @NonNull
  public final View donationLogoLayout;

  @NonNull
  public final ConstraintLayout donationView;

  /**
   * An invisible reference line that other views are constrained to; it draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind; null until then.
   */
  @Bindable
  protected DonationActionViewModel mViewModel;

  /**
   * Arguments arrive in the order the subclass reads them from the mapped bindings array, so a new
   * view must be added in both places.
   */
  protected DonationActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionEdit, ImageView actionLogo, Group actionSectionGroup, TextView actionTextview,
      PeyaCard donationActionContainer, View donationLogoLayout, ConstraintLayout donationView,
      Guideline guideline, TextView mainText, TextView secondaryText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionEdit = actionEdit;
    this.actionLogo = actionLogo;
    this.actionSectionGroup = actionSectionGroup;
    this.actionTextview = actionTextview;
    this.donationActionContainer = donationActionContainer;
    this.donationLogoLayout = donationLogoLayout;
    this.donationView = donationView;
    this.guideline = guideline;
    this.mainText = mainText;
    this.secondaryText = secondaryText;
    this.view = view;
  }

  /**
   * The implementation must store the model and mark the binding dirty, or the texts will not
   * refresh.
   */
  public abstract void setViewModel(@Nullable DonationActionViewModel viewModel);

  @Nullable
  public DonationActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DonationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DonationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the inflated layout maps to this binding type.
    return (DonationActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.donation_action, root, attachToRoot, component);
  }

  @NonNull
  public static DonationActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DonationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return (DonationActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.donation_action, null, false, component);
  }

  public static DonationActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DonationActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from donation_action instead of creating a new tree.
    return (DonationActionBinding)ViewDataBinding.bind(component, view, R.layout.donation_action);
  }
}
