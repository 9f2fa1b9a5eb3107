/*
 * Typed handle for the auth landing layout: final fields hold its seven views, and a bindable
 * view-model slot gets its setter from the concrete subclass. The static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and bind wraps an existing view. Both paths
 * fall back to the default binding component when none is given.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.useraccount.R;
import com.renretix.useraccount.v1.delivery.auth.AuthLandingViewModel;

public abstract class ActivityAuthLandingV1Binding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bgImage;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final Button emailBtn;

  @NonNull
  public final Button facebookBtn;

  @NonNull
  public final Button googleBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setVm is called; getVm returns whatever was last set, including null.
   */
  @Bindable
  protected AuthLandingViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks; the shown
   * subclass passes 0.
   */
  protected ActivityAuthLandingV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bgImage, LinearLayout btnContainer, Button emailBtn, Button facebookBtn,
      Button googleBtn, ImageView logo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.btnContainer = btnContainer;
    this.emailBtn = emailBtn;
    this.facebookBtn = facebookBtn;
    this.googleBtn = googleBtn;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable AuthLandingViewModel vm);

  @Nullable
  public AuthLandingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAuthLandingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated four-argument form does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthLandingV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthLandingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthLandingV1Binding>inflateInternal(inflater, R.layout.activity_auth_landing_v1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthLandingV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityAuthLandingV1Binding>inflateInternal(inflater, R.layout.activity_auth_landing_v1, null, false, component);
  }

  public static ActivityAuthLandingV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthLandingV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build. The cast holds only for a view
    // inflated from activity_auth_landing_v1, and the mapper throws if the root tag doesn't match.
    return (ActivityAuthLandingV1Binding)bind(component, view, R.layout.activity_auth_landing_v1);
  }
}
