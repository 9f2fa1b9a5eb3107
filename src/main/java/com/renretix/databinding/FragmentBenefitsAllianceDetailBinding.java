/*
 * Holds typed references to the alliance benefits layout, plus a bindable slot for the subscribed
 * alliance view model. The views are a nested-scrolling list for the benefits and an icon and text
 * for the empty state. The inflate and bind overloads all route through the data binding library
 * with this layout id, and the shorter ones fill in the default component. Each returns the
 * concrete binding cast to this abstract type.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.recyclerview.NestedScrollingRecyclerView;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel;

public abstract class FragmentBenefitsAllianceDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollingRecyclerView benefitsContent;

  @NonNull
  public final ImageView emptyAllianceIcon;

  @NonNull
  public final TextView emptyAllianceText;

  /**
   * Read only through getViewModel here; the shown subclass sets it in setViewModel and never
   * notifies observers.
   */
  @Bindable
  protected SubscribedAllianceViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, and the local field count goes to
   * the base class unchanged.
   */
  protected FragmentBenefitsAllianceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollingRecyclerView benefitsContent, ImageView emptyAllianceIcon,
      TextView emptyAllianceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsContent = benefitsContent;
    this.emptyAllianceIcon = emptyAllianceIcon;
    this.emptyAllianceText = emptyAllianceText;
  }

  public abstract void setViewModel(@Nullable SubscribedAllianceViewModel viewModel);

  @Nullable
  public SubscribedAllianceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBenefitsAllianceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so calling this gives the same result as calling the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBenefitsAllianceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitsAllianceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitsAllianceDetailBinding>inflateInternal(inflater, R.layout.fragment_benefits_alliance_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBenefitsAllianceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given; only this overload and the three-argument one
    // can attach the view to a container.
    return ViewDataBinding.<FragmentBenefitsAllianceDetailBinding>inflateInternal(inflater, R.layout.fragment_benefits_alliance_detail, root, attachToRoot, component);
  }

  public static FragmentBenefitsAllianceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitsAllianceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBenefitsAllianceDetailBinding)bind(component, view, R.layout.fragment_benefits_alliance_detail);
  }
}
