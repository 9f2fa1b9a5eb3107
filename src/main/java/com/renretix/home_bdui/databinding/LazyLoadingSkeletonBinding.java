package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home_bdui.R;

/**
 * Binding for R.layout.lazy_loading_skeleton, the static placeholder of a lazily loaded item: it
 * binds no views and no variables.
 */
public abstract class LazyLoadingSkeletonBinding extends ViewDataBinding {

  protected LazyLoadingSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LazyLoadingSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LazyLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LazyLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LazyLoadingSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LazyLoadingSkeletonBinding)bind(component, view, R.layout.lazy_loading_skeleton);
  }

  @Deprecated
  @NonNull
  public static LazyLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LazyLoadingSkeletonBinding)inflateInternal(inflater, R.layout.lazy_loading_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LazyLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LazyLoadingSkeletonBinding)inflateInternal(inflater, R.layout.lazy_loading_skeleton, null, false, component);
  }
}
