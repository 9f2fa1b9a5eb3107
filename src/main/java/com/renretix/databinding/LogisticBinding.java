/*
 * Inflates or binds the logistic layout, whose LinearLayout root is also exposed as
 * linearLayoutLogistic and holds a required WebView. bind casts the root first and then looks up
 * the WebView, throwing with its id name when absent. rootView and linearLayoutLogistic always
 * refer to the same view.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class LogisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutLogistic;

  @NonNull
  public final WebView webViewLogistic;

  private LogisticBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayoutLogistic,
      @NonNull WebView webViewLogistic) {
    this.rootView = rootView;
    this.linearLayoutLogistic = linearLayoutLogistic;
    this.webViewLogistic = webViewLogistic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.logistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    missingId: {
      // The root doubles as linearLayoutLogistic, so no id is looked up for it; a non-LinearLayout
      // root fails here before the WebView lookup.
      LinearLayout linearLayoutLogistic = (LinearLayout) rootView;

      id = R.id.webViewLogistic;
      // webViewLogistic is the only id that can reach the error path, since the root needs no
      // lookup.
      WebView webViewLogistic = ViewBindings.findChildViewById(rootView, id);
      if (webViewLogistic == null) {
        break missingId;
      }

      return new LogisticBinding((LinearLayout) rootView, linearLayoutLogistic, webViewLogistic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
