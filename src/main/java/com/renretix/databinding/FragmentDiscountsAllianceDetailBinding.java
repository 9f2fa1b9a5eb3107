/*
 * Declares the data-binding base for the alliance discount detail layout: four view references
 * plus a bindable view model slot that a concrete subclass fills in. The plain inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding.inflateInternal or bind, and the library uses that id to create the
 * concrete binding. Callers set the model through the abstract setViewModel and read it back with
 * getViewModel.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel;

public abstract class FragmentDiscountsAllianceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout discountsContainer;

  @NonNull
  public final ImageView emptyAllianceIcon;

  @NonNull
  public final TextView emptyAllianceText;

  @NonNull
  public final RecyclerView restaurantsRecycler;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel and the binding pass; it
   * stays null until a model is set.
   */
  @Bindable
  protected SubscribedAllianceViewModel mViewModel;

  protected FragmentDiscountsAllianceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout discountsContainer, ImageView emptyAllianceIcon,
      TextView emptyAllianceText, RecyclerView restaurantsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountsContainer = discountsContainer;
    this.emptyAllianceIcon = emptyAllianceIcon;
    this.emptyAllianceText = emptyAllianceText;
    this.restaurantsRecycler = restaurantsRecycler;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the view updates on
   * the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable SubscribedAllianceViewModel viewModel);

  @Nullable
  public SubscribedAllianceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiscountsAllianceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscountsAllianceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiscountsAllianceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountsAllianceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding the library creates; it must match
    // the layout these fields were generated from.
    return ViewDataBinding.<FragmentDiscountsAllianceDetailBinding>inflateInternal(inflater, R.layout.fragment_discounts_alliance_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountsAllianceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, with a null parent and no attaching.
    return ViewDataBinding.<FragmentDiscountsAllianceDetailBinding>inflateInternal(inflater, R.layout.fragment_discounts_alliance_detail, null, false, component);
  }

  @Deprecated
  public static FragmentDiscountsAllianceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library maps the view to a binding through the layout id; the result is cast to this
    // base type.
    return (FragmentDiscountsAllianceDetailBinding)bind(component, view, R.layout.fragment_discounts_alliance_detail);
  }
}
