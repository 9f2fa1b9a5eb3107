/*
 * Gives typed access to the views of the order_status_fragment_error_layout layout and holds a
 * slot for an order-status view model. Each static inflate and bind method ends in
 * ViewDataBinding, which either inflates the layout or reuses an existing view tree. It then
 * returns an instance of a concrete subclass, which passes the views it found up to the protected
 * constructor to be stored in final fields. The view model is kept in a bindable field that the
 * subclass writes through setViewModel and that callers read through getViewModel.
 */
package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.orderstatus.R;
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel;

public abstract class OrderStatusFragmentErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton btnSearchRestaurants;

  @NonNull
  public final ConstraintLayout clOrderStatusStateContent;

  @NonNull
  public final ConstraintLayout clOrderStatusTitle;

  @NonNull
  public final ImageView ivOrderStatusClose;

  @NonNull
  public final ImageView ivOrderStatusErrorIcon;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView tvOrderStatusDescription;

  @NonNull
  public final TextView tvOrderStatusSubtitle;

  @NonNull
  public final TextView tvOrderStatusTitle;

  /**
   * Stays null until the subclass's setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected OrderStatusViewModel mViewModel;

  /**
   * Each view argument must be the matching view from the same inflated tree, because the final
   * fields are set only here; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected OrderStatusFragmentErrorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaButton btnSearchRestaurants, ConstraintLayout clOrderStatusStateContent,
      ConstraintLayout clOrderStatusTitle, ImageView ivOrderStatusClose, ImageView ivOrderStatusErrorIcon,
      View separatorLine, TextView tvOrderStatusDescription, TextView tvOrderStatusSubtitle,
      TextView tvOrderStatusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchRestaurants = btnSearchRestaurants;
    this.clOrderStatusStateContent = clOrderStatusStateContent;
    this.clOrderStatusTitle = clOrderStatusTitle;
    this.ivOrderStatusClose = ivOrderStatusClose;
    this.ivOrderStatusErrorIcon = ivOrderStatusErrorIcon;
    this.separatorLine = separatorLine;
    this.tvOrderStatusDescription = tvOrderStatusDescription;
    this.tvOrderStatusSubtitle = tvOrderStatusSubtitle;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
  }

  /**
   * Abstract, so the concrete subclass decides what storing a new model does beyond updating
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Nullable
  public OrderStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderStatusFragmentErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this behaves exactly like the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusFragmentErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used as LayoutInflater uses it: with attachToRoot true the inflated root is
    // added to it, otherwise it only supplies layout parameters.
    return ViewDataBinding.<OrderStatusFragmentErrorLayoutBinding>inflateInternal(inflater, R.layout.order_status_fragment_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusFragmentErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusFragmentErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<OrderStatusFragmentErrorLayoutBinding>inflateInternal(inflater, R.layout.order_status_fragment_error_layout, null, false, component);
  }

  public static OrderStatusFragmentErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusFragmentErrorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Nothing is inflated here; the layout id tells ViewDataBinding which binding to build for a
    // view already inflated from this layout.
    return (OrderStatusFragmentErrorLayoutBinding)bind(component, view, R.layout.order_status_fragment_error_layout);
  }
}
