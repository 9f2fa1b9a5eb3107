/*
 * Gives typed access to the views of the activity_psp_flow layout, exposing its RecyclerView as
 * pspList. Every static inflate and bind overload ends in one of two ViewDataBinding helpers:
 * inflateInternal creates a new view tree and bind wraps an existing one. When no component is
 * given, the default binding component is passed. The object those helpers return is cast to this
 * abstract type.
 */
package com.renretix.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.payment.R;

public abstract class ActivityPspFlowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pspList;

  /**
   * Subclasses pass the already located RecyclerView here; _localFieldCount is forwarded unchanged
   * to ViewDataBinding as the number of observed fields.
   */
  protected ActivityPspFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pspList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pspList = pspList;
  }

  @NonNull
  public static ActivityPspFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false, so the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPspFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPspFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if present, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPspFlowBinding>inflateInternal(inflater, R.layout.activity_psp_flow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPspFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPspFlowBinding>inflateInternal(inflater, R.layout.activity_psp_flow, null, false, component);
  }

  public static ActivityPspFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPspFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_psp_flow layout, since the layout id
    // passed here decides which binding is built.
    return (ActivityPspFlowBinding)bind(component, view, R.layout.activity_psp_flow);
  }
}
