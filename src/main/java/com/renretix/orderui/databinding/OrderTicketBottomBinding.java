package com.renretix.orderui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.orderui.R;

/**
 * Binding for order_ticket_bottom, the ticket's closing edge; it has no variables and no views that the code reads.
 */
public abstract class OrderTicketBottomBinding extends ViewDataBinding {
  protected OrderTicketBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderTicketBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderTicketBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderTicketBottomBinding)inflateInternal(inflater, R.layout.order_ticket_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static OrderTicketBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderTicketBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderTicketBottomBinding)inflateInternal(inflater, R.layout.order_ticket_bottom, null, false, component);
  }

  public static OrderTicketBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderTicketBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderTicketBottomBinding)bind(component, view, R.layout.order_ticket_bottom);
  }
}
