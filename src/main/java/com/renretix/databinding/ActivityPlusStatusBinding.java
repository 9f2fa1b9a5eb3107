/*
 * Binds the plus-status activity layout, whose only typed view is a FrameLayout container, and
 * holds one bindable PlusStatusViewModel. Instances come from the inflate and bind overloads,
 * which resolve R.layout.activity_plus_status through the library and return the concrete
 * subclass. Callers then pass the model in with setViewModel and read it back with getViewModel.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.plus.viewmodel.PlusStatusViewModel;

public abstract class ActivityPlusStatusBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of its bindings array, the root view.
   */
  @NonNull
  public final FrameLayout plusStatusFragmentContainer;

  @Bindable
  protected PlusStatusViewModel mViewModel;

  protected ActivityPlusStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout plusStatusFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plusStatusFragmentContainer = plusStatusFragmentContainer;
  }

  /**
   * The subclass shown only stores the reference here.
   */
  public abstract void setViewModel(@Nullable PlusStatusViewModel viewModel);

  /**
   * Null until a model has been set.
   */
  @Nullable
  public PlusStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlusStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root and attachToRoot false, root only supplies layout parameters; with true, the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityPlusStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlusStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlusStatusBinding>inflateInternal(inflater, R.layout.activity_plus_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlusStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlusStatusBinding>inflateInternal(inflater, R.layout.activity_plus_status, null, false, component);
  }

  /**
   * Expects the root of an activity_plus_status inflation, or the cast fails.
   */
  public static ActivityPlusStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlusStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlusStatusBinding)bind(component, view, R.layout.activity_plus_status);
  }
}
