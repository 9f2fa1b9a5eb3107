package com.renretix.orderui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.orderui.R;

/**
 * Binding for order_ticket_row: a ticket line's icon, description, amount and action, in its container; the action listener is the onAction variable.
 */
public abstract class OrderTicketRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView orderRowLogo;

  @NonNull
  public final TextView orderRowDescription;

  @NonNull
  public final TextView orderRowAmount;

  @NonNull
  public final TextView orderRowAction;

  @NonNull
  public final LinearLayout orderRowContainer;

  @Bindable
  protected View.OnClickListener mOnAction;

  protected OrderTicketRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView orderRowLogo, TextView orderRowDescription, TextView orderRowAmount, TextView orderRowAction, LinearLayout orderRowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRowLogo = orderRowLogo;
    this.orderRowDescription = orderRowDescription;
    this.orderRowAmount = orderRowAmount;
    this.orderRowAction = orderRowAction;
    this.orderRowContainer = orderRowContainer;
  }

  public abstract void setOnAction(@Nullable View.OnClickListener onAction);

  @Nullable
  public View.OnClickListener getOnAction() {
    return mOnAction;
  }

  @NonNull
  public static OrderTicketRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderTicketRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderTicketRowBinding)inflateInternal(inflater, R.layout.order_ticket_row, root, attachToRoot, component);
  }

  @NonNull
  public static OrderTicketRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderTicketRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderTicketRowBinding)inflateInternal(inflater, R.layout.order_ticket_row, null, false, component);
  }

  public static OrderTicketRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderTicketRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderTicketRowBinding)bind(component, view, R.layout.order_ticket_row);
  }
}
