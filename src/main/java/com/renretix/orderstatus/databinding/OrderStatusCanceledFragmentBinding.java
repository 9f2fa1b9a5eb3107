/*
 * Gives typed access to the views of the order status canceled fragment layout and holds the
 * OrderStatusViewModel bound to it. The views include a custom toolbar, primary and secondary
 * action buttons, a message box and several text views. A subclass locates each view and passes it
 * to the constructor, which stores it in a final field, and the subclass also implements
 * setViewModel. Instances come from the static inflate overloads or from binding an existing view.
 * The overloads without a component supply DataBindingUtil's default one and delegate to the
 * deprecated overloads, which call ViewDataBinding with this layout's resource id and cast the
 * result.
 */
package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaMessageBox;
import com.renretix.orderstatus.R;
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel;

public abstract class OrderStatusCanceledFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton buttonPrimaryAction;

  @NonNull
  public final PeyaButton buttonSecondaryAction;

  @NonNull
  public final AppCompatImageView centerImage;

  @NonNull
  public final ConstraintLayout clOrderStatusCanceledContent;

  @NonNull
  public final LinearLayout flApplyButtonContainer;

  @NonNull
  public final View marginBottom;

  @NonNull
  public final PeyaMessageBox negativeMessage;

  @NonNull
  public final CustomPrimaryToolbar orderStatusCustomToolbar;

  @NonNull
  public final LinearLayout restaurantNameContainer;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewSeparator;

  @NonNull
  public final TextView textViewShopName;

  @NonNull
  public final TextView tvOrderStatusDescription;

  @NonNull
  public final TextView tvOrderStatusSubtitle;

  @Bindable
  protected OrderStatusViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass and tells the base class how many observable fields
   * it may track. Each view argument is stored exactly as given.
   */
  protected OrderStatusCanceledFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaButton buttonPrimaryAction, PeyaButton buttonSecondaryAction,
      AppCompatImageView centerImage, ConstraintLayout clOrderStatusCanceledContent,
      LinearLayout flApplyButtonContainer, View marginBottom, PeyaMessageBox negativeMessage,
      CustomPrimaryToolbar orderStatusCustomToolbar, LinearLayout restaurantNameContainer,
      TextView textViewDate, TextView textViewSeparator, TextView textViewShopName,
      TextView tvOrderStatusDescription, TextView tvOrderStatusSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimaryAction = buttonPrimaryAction;
    this.buttonSecondaryAction = buttonSecondaryAction;
    this.centerImage = centerImage;
    this.clOrderStatusCanceledContent = clOrderStatusCanceledContent;
    this.flApplyButtonContainer = flApplyButtonContainer;
    this.marginBottom = marginBottom;
    this.negativeMessage = negativeMessage;
    this.orderStatusCustomToolbar = orderStatusCustomToolbar;
    this.restaurantNameContainer = restaurantNameContainer;
    this.textViewDate = textViewDate;
    this.textViewSeparator = textViewSeparator;
    this.textViewShopName = textViewShopName;
    this.tvOrderStatusDescription = tvOrderStatusDescription;
    this.tvOrderStatusSubtitle = tvOrderStatusSubtitle;
  }

  public static OrderStatusCanceledFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatusCanceledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public OrderStatusViewModel getViewModel() {
    // Returns null until a model has been set, so callers must check the result before reading
    // from it.
    return mViewModel;
  }

  /**
   * Abstract here; the implementing subclass decides how the new model reaches the views.
   */
  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Deprecated
  public static OrderStatusCanceledFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view's layout maps to this binding class; a view from another
    // layout would fail here.
    return (OrderStatusCanceledFragmentBinding)bind(component, view, R.layout.order_status_canceled_fragment);
  }

  @Deprecated
  @NonNull
  public static OrderStatusCanceledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderStatusCanceledFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_status_canceled_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusCanceledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusCanceledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // params until a caller adds it to a container.
    return (OrderStatusCanceledFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_status_canceled_fragment, null, false, component);
  }
}
