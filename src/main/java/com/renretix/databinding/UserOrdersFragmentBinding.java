/*
 * Binds the orders list screen: a RelativeLayout root holding a swipe-to-refresh layout, a
 * RecyclerView and an empty layout with a header, a body text and a button. inflate creates the
 * tree detached, optionally adds it to parent, and calls bind. bind finds six descendants by ID in
 * order and throws for the first one that is absent. The root is stored twice, as rootView and as
 * scrMyOrder.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.layouts.NestedScrollCustomSwipeToRefreshLayout;
import com.renretix.baseui.views.PeyaButton;

public final class UserOrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final PeyaButton emptyOrdersButton;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an ID lookup.
   */
  @NonNull
  public final RelativeLayout scrMyOrder;

  @NonNull
  public final NestedScrollCustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewNoOrderBody;

  @NonNull
  public final TextView textViewNoOrderHeader;

  private UserOrdersFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull PeyaButton emptyOrdersButton,
      @NonNull RecyclerView ordersRecyclerView, @NonNull RelativeLayout scrMyOrder,
      @NonNull NestedScrollCustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewNoOrderBody, @NonNull TextView textViewNoOrderHeader) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyOrdersButton = emptyOrdersButton;
    this.ordersRecyclerView = ordersRecyclerView;
    this.scrMyOrder = scrMyOrder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewNoOrderBody = textViewNoOrderBody;
    this.textViewNoOrderHeader = textViewNoOrderHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent, which is what bind needs.
    // Attachment is done explicitly and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOrdersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched whenever a break happens. For example, if the first three
    // views are found but the swipe refresh layout is not, the exception message is built from the
    // resource name of R.id.swipe_refresh_layout.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      id = R.id.empty_orders_button;
      PeyaButton emptyOrdersButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrdersButton == null) {
        break missingId;
      }
      id = R.id.orders_recycler_view;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      // Taking the root by cast instead of a lookup means this step cannot break out of the block.
      // It runs only after the first three lookups succeed, and it still throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout scrMyOrder = (RelativeLayout) rootView;

      id = R.id.swipe_refresh_layout;
      NestedScrollCustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.textViewNoOrderBody;
      TextView textViewNoOrderBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoOrderBody == null) {
        break missingId;
      }
      id = R.id.textViewNoOrderHeader;
      TextView textViewNoOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoOrderHeader == null) {
        break missingId;
      }

      return new UserOrdersFragmentBinding((RelativeLayout) rootView, emptyLayout,
          emptyOrdersButton, ordersRecyclerView, scrMyOrder, swipeRefreshLayout,
          textViewNoOrderBody, textViewNoOrderHeader);
    }
    // getResourceName gives the package-qualified name of the missing ID. The unchecked
    // NullPointerException signals a layout that lacks a required view.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
