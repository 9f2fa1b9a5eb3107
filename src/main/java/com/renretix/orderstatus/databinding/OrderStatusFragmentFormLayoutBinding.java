/*
 * Gives typed access to the views of the order_status_fragment_form_layout layout, including one
 * nested binding for an included layout, and holds a slot for an order-status view model. The
 * static inflate and bind methods delegate to ViewDataBinding, which inflates or reuses the layout
 * and returns a concrete subclass. That subclass passes the views it found to the protected
 * constructor, which stores each one in a public final field so callers read views straight from
 * the binding. The view model is kept in a bindable field that the subclass's setViewModel writes
 * and getViewModel reads.
 */
package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaMessageBox;
import com.renretix.orderstatus.R;
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel;
import com.renretix.orderstatus.view.customviews.deliverycard.DeliveryCardView;
import com.renretix.orderstatus.view.customviews.orderprogress.OrderProgressView;
import com.renretix.orderstatus.view.customviews.ordertimeline.OrderTimeLineView;
import com.renretix.orderstatus.view.customviews.sectioninfo.SectionInfo;

public abstract class OrderStatusFragmentFormLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as FrameLayout; this class holds the reference and fixes nothing about what the
   * container shows, and the same holds for the other FrameLayout fields.
   */
  @NonNull
  public final FrameLayout addressActionComponent;

  @NonNull
  public final SectionInfo addressInfo;

  @NonNull
  public final FrameLayout cancelOrderComponent;

  /**
   * Not a view but the binding of an included layout: reach its views through that object's own
   * fields and its root view through its getRoot.
   */
  @NonNull
  public final OrderStatusOnlineHelpLayoutBinding clBottomSheet;

  @NonNull
  public final CoordinatorLayout clOrderStatusFormContent;

  @NonNull
  public final DeliveryCardView deliveryCardView;

  @NonNull
  public final FrameLayout dismissableMessageComponent;

  @NonNull
  public final FrameLayout flChatRiderCard;

  @NonNull
  public final ImageView ivStepBackground;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Like the other lineSeparator fields, it is typed as plain View, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View lineSeparatorAddressInfo;

  @NonNull
  public final View lineSeparatorDeliveryInfo;

  @NonNull
  public final View lineSeparatorPaymentInfo;

  @NonNull
  public final View lineSeparatorRiderCard;

  @NonNull
  public final View lineSeparatorTimeLine;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final FrameLayout onlineHelpButtonComponent;

  @NonNull
  public final FrameLayout orderDetailComponent;

  @NonNull
  public final CustomPrimaryToolbar orderStatusCustomToolbar;

  @NonNull
  public final SectionInfo paymentInfo;

  @NonNull
  public final FrameLayout progressBarComponent;

  @NonNull
  public final FrameLayout riderComponent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final PeyaMessageBox vendorDeliveryMessage;

  @NonNull
  public final SectionInfo viewDeliveryInfo;

  @NonNull
  public final OrderProgressView viewOrderProgressView;

  @NonNull
  public final OrderTimeLineView viewOrderTimeLineView;

  /**
   * Stays null until the subclass's setViewModel stores a model, so getViewModel callers must
   * handle null.
   */
  @Bindable
  protected OrderStatusViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order, each taken from the same
   * inflated tree. Because the fields are final and assigned only here, a binding instance refers
   * to one view tree for its whole life.
   */
  protected OrderStatusFragmentFormLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout addressActionComponent, SectionInfo addressInfo,
      FrameLayout cancelOrderComponent, OrderStatusOnlineHelpLayoutBinding clBottomSheet,
      CoordinatorLayout clOrderStatusFormContent, DeliveryCardView deliveryCardView,
      FrameLayout dismissableMessageComponent, FrameLayout flChatRiderCard, ImageView ivStepBackground,
      LinearLayout layoutContent, View lineSeparatorAddressInfo, View lineSeparatorDeliveryInfo,
      View lineSeparatorPaymentInfo, View lineSeparatorRiderCard, View lineSeparatorTimeLine,
      NestedScrollView nestedScroll, FrameLayout onlineHelpButtonComponent,
      FrameLayout orderDetailComponent, CustomPrimaryToolbar orderStatusCustomToolbar,
      SectionInfo paymentInfo, FrameLayout progressBarComponent, FrameLayout riderComponent,
      SwipeRefreshLayout swipeRefreshLayout, PeyaMessageBox vendorDeliveryMessage,
      SectionInfo viewDeliveryInfo, OrderProgressView viewOrderProgressView,
      OrderTimeLineView viewOrderTimeLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressActionComponent = addressActionComponent;
    this.addressInfo = addressInfo;
    this.cancelOrderComponent = cancelOrderComponent;
    this.clBottomSheet = clBottomSheet;
    this.clOrderStatusFormContent = clOrderStatusFormContent;
    this.deliveryCardView = deliveryCardView;
    this.dismissableMessageComponent = dismissableMessageComponent;
    this.flChatRiderCard = flChatRiderCard;
    this.ivStepBackground = ivStepBackground;
    this.layoutContent = layoutContent;
    this.lineSeparatorAddressInfo = lineSeparatorAddressInfo;
    this.lineSeparatorDeliveryInfo = lineSeparatorDeliveryInfo;
    this.lineSeparatorPaymentInfo = lineSeparatorPaymentInfo;
    this.lineSeparatorRiderCard = lineSeparatorRiderCard;
    this.lineSeparatorTimeLine = lineSeparatorTimeLine;
    this.nestedScroll = nestedScroll;
    this.onlineHelpButtonComponent = onlineHelpButtonComponent;
    this.orderDetailComponent = orderDetailComponent;
    this.orderStatusCustomToolbar = orderStatusCustomToolbar;
    this.paymentInfo = paymentInfo;
    this.progressBarComponent = progressBarComponent;
    this.riderComponent = riderComponent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vendorDeliveryMessage = vendorDeliveryMessage;
    this.viewDeliveryInfo = viewDeliveryInfo;
    this.viewOrderProgressView = viewOrderProgressView;
    this.viewOrderTimeLineView = viewOrderTimeLineView;
  }

  /**
   * Abstract, so what storing a model does beyond updating mViewModel is decided by the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Nullable
  public OrderStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderStatusFragmentFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this matches the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusFragmentFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used as LayoutInflater uses it: with attachToRoot true the inflated root is
    // added to it, otherwise it only supplies layout parameters.
    return ViewDataBinding.<OrderStatusFragmentFormLayoutBinding>inflateInternal(inflater, R.layout.order_status_fragment_form_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusFragmentFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusFragmentFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<OrderStatusFragmentFormLayoutBinding>inflateInternal(inflater, R.layout.order_status_fragment_form_layout, null, false, component);
  }

  public static OrderStatusFragmentFormLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing is inflated and the default component
    // is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusFragmentFormLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view, and the cast
    // narrows its result to this type.
    return (OrderStatusFragmentFormLayoutBinding)bind(component, view, R.layout.order_status_fragment_form_layout);
  }
}
