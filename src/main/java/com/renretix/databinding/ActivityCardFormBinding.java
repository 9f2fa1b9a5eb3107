/*
 * Abstract base for the data binding of activity_card_form. It holds the layout's nine child views
 * as final fields plus a bindable CardContainerViewModel, and leaves setViewModel to the subclass
 * that does the binding work. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the binding class for that layout. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.cardform.viewmodel.CardContainerViewModel;

public abstract class ActivityCardFormBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton buttonAcceptOnlinePayment;

  @NonNull
  public final FrameLayout cardFormContainer;

  @NonNull
  public final PeyaButton cardFormErrorButton;

  @NonNull
  public final CoordinatorLayout cardFormLayout;

  @NonNull
  public final FrameLayout confirmLayout;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ConstraintLayout networkErrorView;

  /**
   * Written only by the subclass's setViewModel; it stays null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected CardContainerViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources the subclass tracks, and the view arguments
   * arrive already looked up from the inflated layout.
   */
  protected ActivityCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton buttonAcceptOnlinePayment, FrameLayout cardFormContainer,
      PeyaButton cardFormErrorButton, CoordinatorLayout cardFormLayout,
      FrameLayout confirmLayout, CustomPrimaryToolbar customPrimaryToolbar, TextView errorTitle,
      ImageView imageView10, ConstraintLayout networkErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAcceptOnlinePayment = buttonAcceptOnlinePayment;
    this.cardFormContainer = cardFormContainer;
    this.cardFormErrorButton = cardFormErrorButton;
    this.cardFormLayout = cardFormLayout;
    this.confirmLayout = confirmLayout;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.errorTitle = errorTitle;
    this.imageView10 = imageView10;
    this.networkErrorView = networkErrorView;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(@Nullable CardContainerViewModel viewModel);

  @Nullable
  public CardContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be a non-null ViewGroup for the attach to work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ActivityCardFormBinding>inflateInternal(inflater, R.layout.activity_card_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and without attaching.
    return ViewDataBinding.<ActivityCardFormBinding>inflateInternal(inflater, R.layout.activity_card_form, null, false, component);
  }

  public static ActivityCardFormBinding bind(@NonNull View view) {
    // Binds an existing view using the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_card_form, since the binding is looked
    // up for that layout id.
    return (ActivityCardFormBinding)bind(component, view, R.layout.activity_card_form);
  }
}
