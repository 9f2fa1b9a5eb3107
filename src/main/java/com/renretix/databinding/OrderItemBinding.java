package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.models.models.shopping.OrdersListData;

/**
 * Binding for one row of the user's orders (order_item): the shop, the status, the first
 * products and the track, repeat and review buttons, all bound from the order variable.
 */
public abstract class OrderItemBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton btnOrderComment;

  @NonNull
  public final PeyaButton btnOrderRepeat;

  @NonNull
  public final PeyaButton btnOrderTrack;

  @NonNull
  public final RoundedImageView imgOrderLogo;

  @NonNull
  public final TextView lblOrderShopName;

  @NonNull
  public final TextView lblOrderStatus;

  @NonNull
  public final LinearLayout orderDetailContainer;

  @Bindable
  protected OrdersListData mOrder;

  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton btnOrderComment, PeyaButton btnOrderRepeat, PeyaButton btnOrderTrack,
      RoundedImageView imgOrderLogo, TextView lblOrderShopName, TextView lblOrderStatus,
      LinearLayout orderDetailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderComment = btnOrderComment;
    this.btnOrderRepeat = btnOrderRepeat;
    this.btnOrderTrack = btnOrderTrack;
    this.imgOrderLogo = imgOrderLogo;
    this.lblOrderShopName = lblOrderShopName;
    this.lblOrderStatus = lblOrderStatus;
    this.orderDetailContainer = orderDetailContainer;
  }

  public abstract void setOrder(@Nullable OrdersListData order);

  @Nullable
  public OrdersListData getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemBinding>inflateInternal(inflater, R.layout.order_item, root, attachToRoot, component);
  }

  public static OrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderItemBinding)bind(component, view, R.layout.order_item);
  }
}
