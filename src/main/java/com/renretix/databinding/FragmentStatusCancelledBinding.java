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

/** The binding of fragment_status_cancelled.xml (written by the pattern of the Plus onboarding screens' bindings). */
public abstract class FragmentStatusCancelledBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton statusCancelledCloseButton;

  @NonNull
  public final View statusCancelledTooltipReference;

  @Bindable
  protected PlusStatusViewModel mViewModel;

  protected FragmentStatusCancelledBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton statusCancelledCloseButton, View statusCancelledTooltipReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusCancelledCloseButton = statusCancelledCloseButton;
    this.statusCancelledTooltipReference = statusCancelledTooltipReference;
  }

  @Nullable
  public PlusStatusViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PlusStatusViewModel viewModel);

  @NonNull
  public static FragmentStatusCancelledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatusCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStatusCancelledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatusCancelledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusCancelledBinding>inflateInternal(inflater, R.layout.fragment_status_cancelled, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStatusCancelledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatusCancelledBinding>inflateInternal(inflater, R.layout.fragment_status_cancelled, null, false, component);
  }

  @Deprecated
  public static FragmentStatusCancelledBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatusCancelledBinding)bind(component, view, R.layout.fragment_status_cancelled);
  }
}
