/*
 * Holds typed handles for the three views of the subscribed-alliance screen layout, plus a
 * view-model slot that is filled after construction and may be null. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads give the layout resource to ViewDataBinding, which inflates or binds
 * it. The instance returned is a concrete subclass, because setViewModel is abstract here. The
 * view fields are final and set once in the constructor.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel;

public abstract class SubscribedAllianceActivityBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CustomPrimaryToolbar toolbar;

  @Bindable
  protected SubscribedAllianceViewModel mViewModel;

  /**
   * The subclass finds the three views and passes them in. _localFieldCount is the number of
   * observed fields, handed to the base class unchanged.
   */
  protected SubscribedAllianceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorContainer, FrameLayout fragmentContainer,
      CustomPrimaryToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorContainer = coordinatorContainer;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SubscribedAllianceViewModel viewModel);

  @Nullable
  public SubscribedAllianceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscribedAllianceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, so root must be non-null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribedAllianceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SubscribedAllianceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribedAllianceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates subscribed_alliance_activity and returns the binding instance for
    // that layout, typed here as this class.
    return ViewDataBinding.<SubscribedAllianceActivityBinding>inflateInternal(inflater, R.layout.subscribed_alliance_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubscribedAllianceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscribedAllianceActivityBinding>inflateInternal(inflater, R.layout.subscribed_alliance_activity, null, false, component);
  }

  @Deprecated
  public static SubscribedAllianceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding. The cast throws ClassCastException if the result is
    // not a SubscribedAllianceActivityBinding.
    return (SubscribedAllianceActivityBinding)bind(component, view, R.layout.subscribed_alliance_activity);
  }
}
