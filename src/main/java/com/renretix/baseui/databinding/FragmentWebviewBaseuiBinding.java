/*
 * Holds a typed reference to the web view inside the fragment_webview_baseui layout, whose root is
 * a ConstraintLayout. Both inflate overloads end in bind. bind finds the one required child by id
 * and throws a NullPointerException naming that id if the child is absent.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.R;
import com.renretix.baseui.views.webview.NestedScrollWebView;

public final class FragmentWebviewBaseuiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollWebView webView;

  private FragmentWebviewBaseuiBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBaseuiBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBaseuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview_baseui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBaseuiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      // Only rootView's descendants are searched. A view of another type with this id fails with a
      // ClassCastException on assignment rather than at the null check.
      NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebviewBaseuiBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
