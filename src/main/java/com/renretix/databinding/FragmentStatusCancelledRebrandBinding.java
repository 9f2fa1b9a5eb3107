package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.R;
import com.renretix.plus.viewmodel.PlusStatusViewModel;
import com.renretix.plus.viewmodel.StatusCancelledViewModel;

/** The binding of fragment_status_cancelled_rebrand.xml (written by the pattern of the Plus onboarding screens' bindings). */
public abstract class FragmentStatusCancelledRebrandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton statusCancelledCloseButton;

  @NonNull
  public final View statusCancelledTooltipReference;

  @Bindable
  protected PlusStatusViewModel mViewModel;

  @Bindable
  protected StatusCancelledViewModel mStatusViewModel;

  protected FragmentStatusCancelledRebrandBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton statusCancelledCloseButton, View statusCancelledTooltipReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusCancelledCloseButton = statusCancelledCloseButton;
    this.statusCancelledTooltipReference = statusCancelledTooltipReference;
  }

  @Nullable
  public PlusStatusViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PlusStatusViewModel viewModel);

  @Nullable
  public StatusCancelledViewModel getStatusViewModel() {
    return mStatusViewModel;
  }

  public abstract void setStatusViewModel(@Nullable StatusCancelledViewModel statusViewModel);

  @NonNull
  public static FragmentStatusCancelledRebrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatusCancelledRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStatusCancelledRebrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusCancelledRebrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusCancelledRebrandBinding>inflateInternal(inflater, R.layout.fragment_status_cancelled_rebrand, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStatusCancelledRebrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusCancelledRebrandBinding>inflateInternal(inflater, R.layout.fragment_status_cancelled_rebrand, null, false, component);
  }

  @Deprecated
  public static FragmentStatusCancelledRebrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatusCancelledRebrandBinding)bind(component, view, R.layout.fragment_status_cancelled_rebrand);
  }
}
