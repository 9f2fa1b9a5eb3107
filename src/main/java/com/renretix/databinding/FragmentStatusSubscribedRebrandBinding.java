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
import com.renretix.plus.viewmodel.StatusSubscribedViewModel;

/** The binding of fragment_status_subscribed_rebrand.xml (written by the pattern of the Plus onboarding screens' bindings). */
public abstract class FragmentStatusSubscribedRebrandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton statusSubscribedCloseButton;

  @Bindable
  protected PlusStatusViewModel mViewModel;

  @Bindable
  protected StatusSubscribedViewModel mStatusViewModel;

  protected FragmentStatusSubscribedRebrandBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton statusSubscribedCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusSubscribedCloseButton = statusSubscribedCloseButton;
  }

  @Nullable
  public PlusStatusViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PlusStatusViewModel viewModel);

  @Nullable
  public StatusSubscribedViewModel getStatusViewModel() {
    return mStatusViewModel;
  }

  public abstract void setStatusViewModel(@Nullable StatusSubscribedViewModel statusViewModel);

  @NonNull
  public static FragmentStatusSubscribedRebrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatusSubscribedRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStatusSubscribedRebrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusSubscribedRebrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusSubscribedRebrandBinding>inflateInternal(inflater, R.layout.fragment_status_subscribed_rebrand, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStatusSubscribedRebrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusSubscribedRebrandBinding>inflateInternal(inflater, R.layout.fragment_status_subscribed_rebrand, null, false, component);
  }

  @Deprecated
  public static FragmentStatusSubscribedRebrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatusSubscribedRebrandBinding)bind(component, view, R.layout.fragment_status_subscribed_rebrand);
  }
}
