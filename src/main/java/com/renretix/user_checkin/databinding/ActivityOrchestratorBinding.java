/*
 * Base binding class for the activity_orchestrator layout; it exposes the layout's
 * LottieAnimationView as loaderAnimation. Every static bind and inflate overload ends in one of
 * two ViewDataBinding entry points, bind or inflateInternal, and always passes
 * R.layout.activity_orchestrator. The overloads without a component argument substitute
 * DataBindingUtil's default component. The concrete subclass supplies the view reference through
 * the protected constructor.
 */
package com.renretix.user_checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renretix.user_checkin.R;

public abstract class ActivityOrchestratorBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loaderAnimation;

  /**
   * _localFieldCount sizes the slots ViewDataBinding keeps for observed local fields; the Impl
   * subclass passes 0 because the layout observes nothing.
   */
  protected ActivityOrchestratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loaderAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderAnimation = loaderAnimation;
  }

  public static ActivityOrchestratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrchestratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrchestratorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityOrchestratorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_orchestrator);
  }

  @Deprecated
  @NonNull
  public static ActivityOrchestratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityOrchestratorBinding)ViewDataBinding.<ActivityOrchestratorBinding>inflateInternal(inflater, R.layout.activity_orchestrator, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrchestratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrchestratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityOrchestratorBinding)ViewDataBinding.<ActivityOrchestratorBinding>inflateInternal(inflater, R.layout.activity_orchestrator, null, false, bindingComponent);
  }
}
