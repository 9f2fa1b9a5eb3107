/*
 * Creates the order-in-progress card holder: it inflates the card layout and passes the order
 * count and the three flags to OrderInProgressPageViewHolder.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.orderstatus;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renretix.R;

import java.util.List;

public class ProviderOrderInProgressViewHolder {
  public ProviderOrderInProgressViewHolder() {
  }

  public BaseOrderInProgressViewHolder getViewHolder(ViewGroup parent, DisplayMetrics displayMetrics, List<?> orders, boolean showNewVerticalsUI, boolean showSnackbarNewUI, boolean showSnackbarReviewUI) {
    // With attachToRoot false the card comes back unattached, leaving the parent to add it. orders
    // must be non-null, since only its size() is read.
    return new OrderInProgressPageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_in_porgress_card_parent, parent, false),
            displayMetrics, orders.size(), showNewVerticalsUI, showSnackbarNewUI, showSnackbarReviewUI);
  }
}
