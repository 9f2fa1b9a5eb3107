/*
 * Abstract data binding for the card form layout. It exposes the layout's five views as final
 * fields and holds the bindable view model that a subclass sets. Its inflate and bind factories
 * all pass R.layout.activity_card_form_ui to the library, and the overloads without a component
 * use the default binding component. bind goes through the module's mapper, which throws when the
 * view's tag does not match this layout.
 */
package com.renretix.paymentui.databinding;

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

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.paymentui.cardform.viewmodel.CardContainerViewModel;

public abstract class ActivityCardFormUiBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton buttonAcceptOnlinePayment;

  @NonNull
  public final FrameLayout cardFormContainer;

  @NonNull
  public final CoordinatorLayout cardFormLayout;

  @NonNull
  public final FrameLayout confirmLayout;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  /**
   * Written by setViewModel in the subclass and returned by getViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected CardContainerViewModel mViewModel;

  protected ActivityCardFormUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton buttonAcceptOnlinePayment, FrameLayout cardFormContainer,
      CoordinatorLayout cardFormLayout, FrameLayout confirmLayout,
      CustomPrimaryToolbar customPrimaryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAcceptOnlinePayment = buttonAcceptOnlinePayment;
    this.cardFormContainer = cardFormContainer;
    this.cardFormLayout = cardFormLayout;
    this.confirmLayout = confirmLayout;
    this.customPrimaryToolbar = customPrimaryToolbar;
  }

  /**
   * The implementation in the next file stores the model, marks it dirty and schedules a rebind so
   * the views follow it.
   */
  public abstract void setViewModel(@Nullable CardContainerViewModel viewModel);

  @Nullable
  public CardContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardFormUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardFormUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardFormUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with a non-null root and true the inflated view
    // is added to root.
    return ViewDataBinding.<ActivityCardFormUiBinding>inflateInternal(inflater, com.renretix.paymentui.R.layout.activity_card_form_ui, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCardFormUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached to anything.
    return ViewDataBinding.<ActivityCardFormUiBinding>inflateInternal(inflater, com.renretix.paymentui.R.layout.activity_card_form_ui, null, false, component);
  }

  public static ActivityCardFormUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardFormUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id and the tag "layout/activity_card_form_ui_0", the
    // mapper returns ActivityCardFormUiBindingImpl, which is a subclass.
    return (ActivityCardFormUiBinding)bind(component, view, com.renretix.paymentui.R.layout.activity_card_form_ui);
  }
}
