package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.activities.customviews.emptyview.EmptyViewModel;

/**
 * Binding for custom_empty_view: the empty state of a list (an image, a title, a description and an
 * action button) filled from its viewModel variable.
 */
public abstract class CustomEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final Button emptyViewButton;

  @Bindable
  protected EmptyViewModel mViewModel;

  protected CustomEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button emptyViewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewButton = emptyViewButton;
  }

  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomEmptyViewBinding>inflateInternal(inflater, R.layout.custom_empty_view, root, attachToRoot, component);
  }

  public static CustomEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomEmptyViewBinding)bind(component, view, R.layout.custom_empty_view);
  }
}
