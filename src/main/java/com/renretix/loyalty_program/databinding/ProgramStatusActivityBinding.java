/*
 * Typed data-binding handle for the program_status_activity layout. It exposes the layout's
 * FrameLayout as fragment and holds the ProgramStatusViewModel bound to the layout. Every static
 * inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * uses DataBindingUtil's default component when the caller gives none.
 */
package com.renretix.loyalty_program.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.loyalty_program.delivery.userstatus.ProgramStatusViewModel;

public abstract class ProgramStatusActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel reads it; it stays null
   * until a view model is set.
   */
  @Bindable
  protected ProgramStatusViewModel mViewModel;

  protected ProgramStatusActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  public abstract void setViewModel(@Nullable ProgramStatusViewModel viewModel);

  @Nullable
  public ProgramStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProgramStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so the deprecated four-argument overload below
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgramStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProgramStatusActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgramStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramStatusActivityBinding>inflateInternal(inflater, com.renretix.loyalty_program.R.layout.program_status_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProgramStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ProgramStatusActivityBinding>inflateInternal(inflater, com.renretix.loyalty_program.R.layout.program_status_activity, null, false, component);
  }

  @Deprecated
  public static ProgramStatusActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against the program_status_activity layout id and
    // casts the result to this type.
    return (ProgramStatusActivityBinding)bind(component, view, com.renretix.loyalty_program.R.layout.program_status_activity);
  }
}
