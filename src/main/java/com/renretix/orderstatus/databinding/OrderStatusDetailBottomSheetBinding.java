/*
 * Holds typed references to the views of the order-status detail bottom sheet layout plus a
 * bindable view model, and offers static factories that either inflate that layout or attach to an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, which call ViewDataBinding with the
 * order_status_detail_bottom_sheet layout id. The class is abstract, so every instance comes from
 * a subclass that receives all view references through the constructor and implements
 * setViewModel, which fills mViewModel for getViewModel to read back.
 */
package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.ShimmerFrameLayout;
import com.renretix.orderstatus.R;
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel;
import com.renretix.orderstatus.view.customviews.orderprogress.OrderProgressView;
import com.renretix.orderstatus.view.customviews.ordertimeline.OrderTimeLineView;
import com.renretix.orderstatus.view.customviews.sectioninfo.SectionInfo;

/**
 * All view fields are final and set once in the constructor, so a binding keeps the same view
 * objects for its whole life.
 */
public abstract class OrderStatusDetailBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addressActionComponent;

  @NonNull
  public final FrameLayout cancelOrderComponent;

  @NonNull
  public final CardView clBottomSheet;

  @NonNull
  public final ConstraintLayout clHeaderDrag;

  /**
   * Unlike the other fields this is a nested binding, not a View, so the help section's views are
   * reached through its own fields.
   */
  @NonNull
  public final OrderStatusOnlineHelpLayoutBinding clHelpLayout;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flChatRiderCard;

  @NonNull
  public final ImageView ivCloseDown;

  @NonNull
  public final View linePaddingView;

  @NonNull
  public final View lineSeparatorRiderCard;

  @NonNull
  public final NestedScrollView nscOrderStatusDetail;

  @NonNull
  public final FrameLayout onlineHelpButtonComponent;

  @NonNull
  public final FrameLayout orderDetailComponent;

  @NonNull
  public final FrameLayout progressBarComponent;

  @NonNull
  public final FrameLayout riderComponent;

  @NonNull
  public final SectionInfo secondCell;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final ShimmerFrameLayout shimmerSheetViewLoading;

  @NonNull
  public final SectionInfo thirdCell;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SectionInfo viewDeliveryInfo;

  @NonNull
  public final View viewDrag;

  @NonNull
  public final OrderProgressView viewOrderProgressView;

  @NonNull
  public final OrderTimeLineView viewOrderTimeLineView;

  @Bindable
  protected OrderStatusViewModel mViewModel;

  /**
   * The component, root view and local field count go straight to ViewDataBinding; every other
   * argument is stored unchanged in the field of the same name.
   */
  protected OrderStatusDetailBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addressActionComponent, FrameLayout cancelOrderComponent, CardView clBottomSheet,
      ConstraintLayout clHeaderDrag, OrderStatusOnlineHelpLayoutBinding clHelpLayout,
      ConstraintLayout clTitle, FrameLayout flChatRiderCard, ImageView ivCloseDown, View linePaddingView,
      View lineSeparatorRiderCard, NestedScrollView nscOrderStatusDetail, FrameLayout onlineHelpButtonComponent,
      FrameLayout orderDetailComponent, FrameLayout progressBarComponent, FrameLayout riderComponent,
      SectionInfo secondCell, View separatorLine, ShimmerFrameLayout shimmerSheetViewLoading,
      SectionInfo thirdCell, TextView tvTitle, SectionInfo viewDeliveryInfo, View viewDrag,
      OrderProgressView viewOrderProgressView, OrderTimeLineView viewOrderTimeLineView) {
    // Java requires the superclass constructor to run before any field is assigned, so this call
    // must stay first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressActionComponent = addressActionComponent;
    this.cancelOrderComponent = cancelOrderComponent;
    this.clBottomSheet = clBottomSheet;
    this.clHeaderDrag = clHeaderDrag;
    this.clHelpLayout = clHelpLayout;
    this.clTitle = clTitle;
    this.flChatRiderCard = flChatRiderCard;
    this.ivCloseDown = ivCloseDown;
    this.linePaddingView = linePaddingView;
    this.lineSeparatorRiderCard = lineSeparatorRiderCard;
    this.nscOrderStatusDetail = nscOrderStatusDetail;
    this.onlineHelpButtonComponent = onlineHelpButtonComponent;
    this.orderDetailComponent = orderDetailComponent;
    this.progressBarComponent = progressBarComponent;
    this.riderComponent = riderComponent;
    this.secondCell = secondCell;
    this.separatorLine = separatorLine;
    this.shimmerSheetViewLoading = shimmerSheetViewLoading;
    this.thirdCell = thirdCell;
    this.tvTitle = tvTitle;
    this.viewDeliveryInfo = viewDeliveryInfo;
    this.viewDrag = viewDrag;
    this.viewOrderProgressView = viewOrderProgressView;
    this.viewOrderTimeLineView = viewOrderTimeLineView;
  }

  /**
   * Accepts null, which leaves the binding with no model until one is set again.
   */
  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Nullable
  public OrderStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static OrderStatusDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast
    // here.
    return ViewDataBinding.<OrderStatusDetailBottomSheetBinding>inflateInternal(inflater, R.layout.order_status_detail_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Having no parent, this path yields a detached root view whose layout parameters are not taken
   * from any container.
   */
  @NonNull
  public static OrderStatusDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches inflating with no parent, so the caller must add the root
    // view to a hierarchy.
    return ViewDataBinding.<OrderStatusDetailBottomSheetBinding>inflateInternal(inflater, R.layout.order_status_detail_bottom_sheet, null, false, component);
  }

  public static OrderStatusDetailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusDetailBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, so the cast depends on the view having been
    // inflated from this same layout id.
    return (OrderStatusDetailBottomSheetBinding)bind(component, view, R.layout.order_status_detail_bottom_sheet);
  }
}
