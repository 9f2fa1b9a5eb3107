/*
 * Gives the order-status map screen a typed handle to its layout: six public view references plus
 * a bindable map view model, with a concrete subclass supplying the constructor arguments and
 * setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * order_status_fragment_map_layout, and both bind overloads end in the base bind call with that
 * same resource. Callers therefore get the same kind of object whichever entry point they use.
 */
package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.peyamap.PeyaMapView;
import com.renretix.orderstatus.R;
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusMapViewModel;

public abstract class OrderStatusFragmentMapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConnectionNote;

  @NonNull
  public final PeyaMapView mapOrderStatus;

  @NonNull
  public final ProgressBar pgOrderStatusConnection;

  @NonNull
  public final ProgressBar pgOrderStatusRetry;

  @NonNull
  public final TextView tvConnectionMessage;

  @NonNull
  public final TextView tvConnectionRetry;

  @Bindable
  protected OrderStatusMapViewModel mViewModel;

  /**
   * Each view field is final and assigned only here, from views the subclass has already looked
   * up, so later code reads them directly instead of searching the tree. _localFieldCount tells
   * the base class how many observable slots onFieldChange can be asked about.
   */
  protected OrderStatusFragmentMapLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConnectionNote, PeyaMapView mapOrderStatus,
      ProgressBar pgOrderStatusConnection, ProgressBar pgOrderStatusRetry,
      TextView tvConnectionMessage, TextView tvConnectionRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnectionNote = clConnectionNote;
    this.mapOrderStatus = mapOrderStatus;
    this.pgOrderStatusConnection = pgOrderStatusConnection;
    this.pgOrderStatusRetry = pgOrderStatusRetry;
    this.tvConnectionMessage = tvConnectionMessage;
    this.tvConnectionRetry = tvConnectionRetry;
  }

  /**
   * The concrete subclass decides whether storing a model marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable OrderStatusMapViewModel viewModel);

  @Nullable
  public OrderStatusMapViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static OrderStatusFragmentMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root comes back detached and the caller must add it to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatusFragmentMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot as false when the caller adds the view itself, as a fragment's
    // onCreateView does; root is then used only to build the child's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusFragmentMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into this call, so the layout resource id is named in only
    // these two inflateInternal calls.
    return ViewDataBinding.<OrderStatusFragmentMapLayoutBinding>inflateInternal(inflater, R.layout.order_status_fragment_map_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderStatusFragmentMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderStatusFragmentMapLayoutBinding>inflateInternal(inflater, R.layout.order_status_fragment_map_layout, null, false, component);
  }

  public static OrderStatusFragmentMapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusFragmentMapLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root inflated from order_status_fragment_map_layout,
    // because the base lookup is keyed by that layout id.
    return (OrderStatusFragmentMapLayoutBinding)bind(component, view, R.layout.order_status_fragment_map_layout);
  }
}
