/*
 * Wraps the toast_success_v1 layout: a LinearLayout root, exposed also as container, holding a
 * TextView with ID message. Inflate creates the view detached and optionally attaches it; bind
 * casts the root and looks up message, throwing a NullPointerException naming the ID if it is
 * absent.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.useraccount.R;

public final class ToastSuccessV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView message;

  private ToastSuccessV1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.container = container;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSuccessV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSuccessV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_success_v1, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSuccessV1Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so the code after it runs only when message was
    // not found, with id set to that view's ID.
    missingId: {
      // The cast happens before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when message exists.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.message;
      // findChildViewById searches below rootView for the ID and returns null when nothing
      // matches.
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ToastSuccessV1Binding((LinearLayout) rootView, container, message);
    }
    // Resolves the ID to its resource name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
