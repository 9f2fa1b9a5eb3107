package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.renretix.location_flows.R;
import com.renretix.location_flows.address_form.delivery.viewmodels.OnBoardingSaveAddressViewModel;

/**
 * The data-binding class of on_boarding_save_address_fragment.xml: the on-boarding save-address screen (its list of saved and recent addresses).
 */
public abstract class OnBoardingSaveAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout onBoardingSaveAddressRoot;

  @NonNull
  public final RecyclerView resultRecycler;


  @Bindable
  protected OnBoardingSaveAddressViewModel mViewModel;

  protected OnBoardingSaveAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout onBoardingSaveAddressRoot, RecyclerView resultRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onBoardingSaveAddressRoot = onBoardingSaveAddressRoot;
    this.resultRecycler = resultRecycler;
  }

  public abstract void setViewModel(@Nullable OnBoardingSaveAddressViewModel viewModel);

  @Nullable
  public OnBoardingSaveAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnBoardingSaveAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnBoardingSaveAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnBoardingSaveAddressFragmentBinding>inflateInternal(inflater, R.layout.on_boarding_save_address_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnBoardingSaveAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnBoardingSaveAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OnBoardingSaveAddressFragmentBinding>inflateInternal(inflater, R.layout.on_boarding_save_address_fragment, null, false, component);
  }

  public static OnBoardingSaveAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnBoardingSaveAddressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnBoardingSaveAddressFragmentBinding)bind(component, view, R.layout.on_boarding_save_address_fragment);
  }
}
