/*
 * Inflates the order_cancellation_web_view_activity layout and binds its RelativeLayout root to
 * three required children: the error view, the frame that holds the web view, and the progress
 * bar. Callers either inflate through one of the inflate overloads, both of which pass through
 * bind(), or call bind() on a view they already have. Every field is non-null once a binding
 * exists, because bind() refuses to build one that is missing any child.
 */
package com.renretix.order_actions_webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.error.CustomErrorView;
import com.renretix.order_actions_webview.R;

public final class OrderCancellationWebViewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomErrorView orderCancellationErrorView;

  @NonNull
  public final FrameLayout orderCancellationWebView;

  @NonNull
  public final ProgressBar progressBar;

  private OrderCancellationWebViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomErrorView orderCancellationErrorView,
      @NonNull FrameLayout orderCancellationWebView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.orderCancellationErrorView = orderCancellationErrorView;
    this.orderCancellationWebView = orderCancellationWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancellationWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancellationWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root pointing at the inflated layout instead of
    // the parent; a null parent combined with attachToParent true would fail on addView.
    View root = inflater.inflate(R.layout.order_cancellation_web_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancellationWebViewActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (error view, web view frame, progress bar), and the first one
    // that returns null ends the block, so only that view is reported.
    missingId: {
      id = R.id.orderCancellationErrorView;
      CustomErrorView orderCancellationErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderCancellationErrorView == null) {
        break missingId;
      }

      id = R.id.orderCancellationWebView;
      FrameLayout orderCancellationWebView = ViewBindings.findChildViewById(rootView, id);
      if (orderCancellationWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all three children have been found.
      return new OrderCancellationWebViewActivityBinding((RelativeLayout) rootView,
          orderCancellationErrorView, orderCancellationWebView, progressBar);
    }
    // Example: the error view and the frame are found but the progress bar is absent, so id holds
    // R.id.progressBar and getResourceName turns it into the full name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
