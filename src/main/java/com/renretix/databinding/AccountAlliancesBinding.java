package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel;

/**
 * Binding of R.layout.account_alliances: the list of alliances the user can join, whose adapter
 * comes from the bound AccountAlliancesViewModel.
 */
public abstract class AccountAlliancesBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView alliancesContainer;

  @NonNull
  public final RecyclerView alliancesList;

  @NonNull
  public final ImageView emptyAllianceIcon;

  @NonNull
  public final TextView emptyAllianceText;

  @Bindable
  protected AccountAlliancesViewModel mViewModel;

  protected AccountAlliancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView alliancesContainer, RecyclerView alliancesList, ImageView emptyAllianceIcon,
      TextView emptyAllianceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alliancesContainer = alliancesContainer;
    this.alliancesList = alliancesList;
    this.emptyAllianceIcon = emptyAllianceIcon;
    this.emptyAllianceText = emptyAllianceText;
  }

  public abstract void setViewModel(@Nullable AccountAlliancesViewModel viewModel);

  @Nullable
  public AccountAlliancesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountAlliancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountAlliancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountAlliancesBinding>inflateInternal(inflater, R.layout.account_alliances, root, attachToRoot, component);
  }

  @NonNull
  public static AccountAlliancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountAlliancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountAlliancesBinding>inflateInternal(inflater, R.layout.account_alliances, null, false, component);
  }

  public static AccountAlliancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountAlliancesBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountAlliancesBinding)bind(component, view, R.layout.account_alliances);
  }
}
