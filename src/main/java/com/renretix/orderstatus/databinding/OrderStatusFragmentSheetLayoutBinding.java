/*
 * Gives the order-status bottom-sheet screen a typed handle to its layout: nine view references,
 * one nested binding for the detail bottom sheet, and a bindable OrderStatusViewModel. A concrete
 * subclass supplies the constructor arguments and implements setViewModel. All four inflate
 * overloads reach ViewDataBinding.inflateInternal with order_status_fragment_sheet_layout, the two
 * that take no component by passing DataBindingUtil.getDefaultComponent(). Both bind overloads go
 * through the base bind lookup for that same layout id, so the subclass is chosen by the layout
 * and not by the caller.
 */
package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaMessageBox;
import com.renretix.orderstatus.R;
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel;
import com.renretix.orderstatus.view.customviews.deliverycard.DeliveryCardView;

public abstract class OrderStatusFragmentSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Holds a nested binding object, not a view, so the caller reaches the bottom sheet's own views
   * and variables through it.
   */
  @NonNull
  public final OrderStatusDetailBottomSheetBinding clBottomSheet;

  @NonNull
  public final CoordinatorLayout clSheetMainContainer;

  @NonNull
  public final ConstraintLayout clSheetMapContainer;

  @NonNull
  public final PeyaMessageBox clTrackingIssueNote;

  @NonNull
  public final FrameLayout flOrderStatusMapFragment;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final FrameLayout onlineHelpButtonComponent;

  @NonNull
  public final ProgressBar progressOrderStatus;

  @NonNull
  public final DeliveryCardView viewDeliveryCard;

  @Bindable
  protected OrderStatusViewModel mViewModel;

  /**
   * The argument order must match the subclass's slot casts, because every value is assigned once
   * here and never reassigned.
   */
  protected OrderStatusFragmentSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, OrderStatusDetailBottomSheetBinding clBottomSheet,
      CoordinatorLayout clSheetMainContainer, ConstraintLayout clSheetMapContainer,
      PeyaMessageBox clTrackingIssueNote, FrameLayout flOrderStatusMapFragment, ImageView icClose,
      FrameLayout onlineHelpButtonComponent, ProgressBar progressOrderStatus,
      DeliveryCardView viewDeliveryCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clBottomSheet = clBottomSheet;
    this.clSheetMainContainer = clSheetMainContainer;
    this.clSheetMapContainer = clSheetMapContainer;
    this.clTrackingIssueNote = clTrackingIssueNote;
    this.flOrderStatusMapFragment = flOrderStatusMapFragment;
    this.icClose = icClose;
    this.onlineHelpButtonComponent = onlineHelpButtonComponent;
    this.progressOrderStatus = progressOrderStatus;
    this.viewDeliveryCard = viewDeliveryCard;
  }

  /**
   * The concrete subclass marks its model-dependent bindings dirty and schedules a rebind when
   * this is called.
   */
  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Nullable
  public OrderStatusViewModel getViewModel() {
    // Returns null until setViewModel is called; the layout's bindings treat a null model as "no
    // data", not as an error.
    return mViewModel;
  }

  @NonNull
  public static OrderStatusFragmentSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default component and no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatusFragmentSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, root only supplies layout params and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusFragmentSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The single place where inflation names this layout resource; each other inflate overload
    // reaches it, directly or through the overload below.
    return ViewDataBinding.<OrderStatusFragmentSheetLayoutBinding>inflateInternal(inflater, R.layout.order_status_fragment_sheet_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderStatusFragmentSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot set to false means the root gets no parent layout
    // params.
    return ViewDataBinding.<OrderStatusFragmentSheetLayoutBinding>inflateInternal(inflater, R.layout.order_status_fragment_sheet_layout, null, false, component);
  }

  public static OrderStatusFragmentSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusFragmentSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of order_status_fragment_sheet_layout, or the lookup for this
    // layout id cannot produce this type and the cast fails.
    return (OrderStatusFragmentSheetLayoutBinding)bind(component, view, R.layout.order_status_fragment_sheet_layout);
  }
}
