package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;

/**
 * Binding of alchemist_swimlane_nxm_view: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistSwimlaneNxmViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout titleContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listSwimlaneNxm;

  protected AlchemistSwimlaneNxmViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout titleContainer,
      androidx.recyclerview.widget.RecyclerView listSwimlaneNxm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleContainer = titleContainer;
    this.listSwimlaneNxm = listSwimlaneNxm;
  }

  @NonNull
  public static AlchemistSwimlaneNxmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistSwimlaneNxmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistSwimlaneNxmViewBinding>inflateInternal(inflater, R.layout.alchemist_swimlane_nxm_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistSwimlaneNxmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistSwimlaneNxmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistSwimlaneNxmViewBinding>inflateInternal(inflater, R.layout.alchemist_swimlane_nxm_view, null, false, component);
  }

  public static AlchemistSwimlaneNxmViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistSwimlaneNxmViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistSwimlaneNxmViewBinding)bind(component, view, R.layout.alchemist_swimlane_nxm_view);
  }
}
