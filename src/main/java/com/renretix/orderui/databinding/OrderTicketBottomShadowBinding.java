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
 * Binding for order_ticket_bottom_shadow, the shadow under the ticket; it has no variables and no views that the code reads.
 */
public abstract class OrderTicketBottomShadowBinding extends ViewDataBinding {
  protected OrderTicketBottomShadowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderTicketBottomShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderTicketBottomShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderTicketBottomShadowBinding)inflateInternal(inflater, R.layout.order_ticket_bottom_shadow, root, attachToRoot, component);
  }

  @NonNull
  public static OrderTicketBottomShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderTicketBottomShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderTicketBottomShadowBinding)inflateInternal(inflater, R.layout.order_ticket_bottom_shadow, null, false, component);
  }

  public static OrderTicketBottomShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderTicketBottomShadowBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderTicketBottomShadowBinding)bind(component, view, R.layout.order_ticket_bottom_shadow);
  }
}
