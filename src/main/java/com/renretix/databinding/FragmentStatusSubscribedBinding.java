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

/** The binding of fragment_status_subscribed.xml (written by the pattern of the Plus onboarding screens' bindings). */
public abstract class FragmentStatusSubscribedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton statusSubscribedCloseButton;

  @Bindable
  protected PlusStatusViewModel mViewModel;

  protected FragmentStatusSubscribedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton statusSubscribedCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusSubscribedCloseButton = statusSubscribedCloseButton;
  }

  @Nullable
  public PlusStatusViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PlusStatusViewModel viewModel);

  @NonNull
  public static FragmentStatusSubscribedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatusSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStatusSubscribedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusSubscribedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusSubscribedBinding>inflateInternal(inflater, R.layout.fragment_status_subscribed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStatusSubscribedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusSubscribedBinding>inflateInternal(inflater, R.layout.fragment_status_subscribed, null, false, component);
  }

  @Deprecated
  public static FragmentStatusSubscribedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatusSubscribedBinding)bind(component, view, R.layout.fragment_status_subscribed);
  }
}
