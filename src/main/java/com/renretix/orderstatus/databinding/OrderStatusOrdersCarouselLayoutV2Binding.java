package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.renretix.baseui.components.views.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

/**
 * Binding for order_status_orders_carousel_layout_v2: the home's carousel of the user's current orders, with its loading shimmer.
 */
public abstract class OrderStatusOrdersCarouselLayoutV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShimmerFrameLayout shimmerViewLoading;

  @NonNull
  public final RecyclerView rvOrdersCarousel;

  protected OrderStatusOrdersCarouselLayoutV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ShimmerFrameLayout shimmerViewLoading, RecyclerView rvOrdersCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.shimmerViewLoading = shimmerViewLoading;
    this.rvOrdersCarousel = rvOrdersCarousel;
  }

  public static OrderStatusOrdersCarouselLayoutV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderStatusOrdersCarouselLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusOrdersCarouselLayoutV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (OrderStatusOrdersCarouselLayoutV2Binding)bind(component, view, R.layout.order_status_orders_carousel_layout_v2);
  }

  @Deprecated
  @NonNull
  public static OrderStatusOrdersCarouselLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderStatusOrdersCarouselLayoutV2Binding>inflateInternal(inflater, R.layout.order_status_orders_carousel_layout_v2, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusOrdersCarouselLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusOrdersCarouselLayoutV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderStatusOrdersCarouselLayoutV2Binding>inflateInternal(inflater, R.layout.order_status_orders_carousel_layout_v2, null, false, component);
  }
}
