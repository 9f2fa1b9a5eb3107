/*
 * Declares the typed data-binding handle for the make_donation_activity layout. It exposes the
 * add-donation button, an anchor view, the app bar with its collapsing toolbar, toolbar and header
 * image, and two nested bindings for the header and body layouts. The MakeDonationViewModel
 * variable is stored in a protected field that the subclass's setViewModel fills and getViewModel
 * reads. The static inflate overloads create a new view tree, while bind wraps one that already
 * exists. Overloads without a component use DataBindingUtil's default component. Each casts the
 * result of ViewDataBinding.
 */
package com.renretix.donation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.donation.R;
import com.renretix.donation.businesslogic.viewmodels.MakeDonationViewModel;

public abstract class MakeDonationActivityBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton addDonation;

  @NonNull
  public final View anchorView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout donationCollapsingToolbar;

  @NonNull
  public final ImageView donationHeaderImage;

  /**
   * Binding of an included layout; its views are reached through this object and it arrives
   * already built in the constructor.
   */
  @NonNull
  public final MakeDonationHeaderBinding donationHeaderLayout;

  @NonNull
  public final MakeDonationBodyBinding makeDonationBodyLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected MakeDonationViewModel mViewModel;

  /**
   * Each view and nested binding is stored in a final field, so the references are fixed once the
   * binding exists.
   */
  protected MakeDonationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton addDonation, View anchorView, AppBarLayout appBar,
      CollapsingToolbarLayout donationCollapsingToolbar, ImageView donationHeaderImage,
      MakeDonationHeaderBinding donationHeaderLayout, MakeDonationBodyBinding makeDonationBodyLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDonation = addDonation;
    this.anchorView = anchorView;
    this.appBar = appBar;
    this.donationCollapsingToolbar = donationCollapsingToolbar;
    this.donationHeaderImage = donationHeaderImage;
    this.donationHeaderLayout = donationHeaderLayout;
    this.makeDonationBodyLayout = makeDonationBodyLayout;
    this.toolbar = toolbar;
  }

  /**
   * Declared abstract so the concrete class can store the model and schedule whatever refresh its
   * expressions need.
   */
  public abstract void setViewModel(@Nullable MakeDonationViewModel viewModel);

  @Nullable
  public MakeDonationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MakeDonationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MakeDonationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; the cast holds only when the layout
    // maps to this binding type.
    return (MakeDonationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.make_donation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MakeDonationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MakeDonationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view, for example as an
    // activity's content.
    return (MakeDonationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.make_donation_activity, null, false, component);
  }

  public static MakeDonationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MakeDonationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from make_donation_activity instead of creating a new tree.
    return (MakeDonationActivityBinding)ViewDataBinding.bind(component, view, R.layout.make_donation_activity);
  }
}
