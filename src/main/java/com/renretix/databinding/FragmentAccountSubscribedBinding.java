/*
 * Declares the view references and the view model slot for the subscribed-account layout, and
 * leaves the binding logic to a generated subclass. Every inflate and bind overload ends in the
 * data binding library, which creates the concrete binding for this layout id and returns it cast
 * to this type. The overloads without a component argument pass the library's default component.
 * getViewModel returns whatever the subclass last stored.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel;

public abstract class FragmentAccountSubscribedBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountSubscribedTitle;

  @NonNull
  public final PeyaButton confirmDataButton;

  @NonNull
  public final RelativeLayout confirmDataButtonContent;

  @NonNull
  public final RecyclerView subscriptionDetailsList;

  /**
   * Marked bindable so that changes can be announced; the shown subclass assigns it in
   * setViewModel and then notifies property id 155.
   */
  @Bindable
  protected AccountAlliancesViewModel mViewModel;

  /**
   * The local field count goes straight to the base class; the shown subclass passes zero because
   * it observes no fields.
   */
  protected FragmentAccountSubscribedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountSubscribedTitle, PeyaButton confirmDataButton,
      RelativeLayout confirmDataButtonContent, RecyclerView subscriptionDetailsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSubscribedTitle = accountSubscribedTitle;
    this.confirmDataButton = confirmDataButton;
    this.confirmDataButtonContent = confirmDataButtonContent;
    this.subscriptionDetailsList = subscriptionDetailsList;
  }

  public abstract void setViewModel(@Nullable AccountAlliancesViewModel viewModel);

  @Nullable
  public AccountAlliancesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAccountSubscribedBinding>inflateInternal(inflater, R.layout.fragment_account_subscribed, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSubscribedBinding>inflateInternal(inflater, R.layout.fragment_account_subscribed, root, attachToRoot, component);
  }

  public static FragmentAccountSubscribedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSubscribedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for this layout id around the existing view, and the result
    // is cast to this abstract type.
    return (FragmentAccountSubscribedBinding)bind(component, view, R.layout.fragment_account_subscribed);
  }
}
