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
 * Binding of R.layout.account_alliances_joined_fragment: the joined alliances list, whose adapter
 * comes from the bound AccountAlliancesViewModel.
 */
public abstract class AccountAlliancesJoinedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView alliancesJoinedRecycler;

  @NonNull
  public final ImageView alliancesTitle;

  @NonNull
  public final TextView titleJoinedAlliances;

  @Bindable
  protected AccountAlliancesViewModel mViewModel;

  protected AccountAlliancesJoinedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, RecyclerView alliancesJoinedRecycler, ImageView alliancesTitle,
      TextView titleJoinedAlliances) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.alliancesJoinedRecycler = alliancesJoinedRecycler;
    this.alliancesTitle = alliancesTitle;
    this.titleJoinedAlliances = titleJoinedAlliances;
  }

  public abstract void setViewModel(@Nullable AccountAlliancesViewModel viewModel);

  @Nullable
  public AccountAlliancesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountAlliancesJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountAlliancesJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountAlliancesJoinedFragmentBinding>inflateInternal(inflater, R.layout.account_alliances_joined_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountAlliancesJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountAlliancesJoinedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountAlliancesJoinedFragmentBinding>inflateInternal(inflater, R.layout.account_alliances_joined_fragment, null, false, component);
  }

  public static AccountAlliancesJoinedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountAlliancesJoinedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountAlliancesJoinedFragmentBinding)bind(component, view, R.layout.account_alliances_joined_fragment);
  }
}
