/*
 * Typed handle for the alchemist_group_container layout, holding its root ConstraintLayout and a
 * Flow helper placed inside it. Callers get an instance by binding an existing view or by
 * inflating the layout. Each overload without a component argument passes DataBindingUtil's
 * default component to a deprecated overload, which calls the base class and casts the result to
 * this type.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;

public abstract class AlchemistGroupContainerBinding extends ViewDataBinding {
  @NonNull
  public final Flow constraintFlow;

  @NonNull
  public final ConstraintLayout groupContainer;

  /**
   * Both views are stored in final fields once, so they keep pointing at the same Flow and root
   * for the binding's life.
   */
  protected AlchemistGroupContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow constraintFlow, ConstraintLayout groupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintFlow = constraintFlow;
    this.groupContainer = groupContainer;
  }

  /**
   * Expects view to be the root of an inflated alchemist_group_container; the two-argument
   * overload casts the result without a check.
   */
  public static AlchemistGroupContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlchemistGroupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistGroupContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistGroupContainerBinding)bind(component, view, R.layout.alchemist_group_container);
  }

  @Deprecated
  @NonNull
  public static AlchemistGroupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params for the inflated root, and attachToParent decides
    // whether the root is also added to it.
    return (AlchemistGroupContainerBinding)inflateInternal(inflater, R.layout.alchemist_group_container, parent, attachToParent, component);
  }

  @NonNull
  public static AlchemistGroupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlchemistGroupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AlchemistGroupContainerBinding)inflateInternal(inflater, R.layout.alchemist_group_container, null, false, component);
  }
}
