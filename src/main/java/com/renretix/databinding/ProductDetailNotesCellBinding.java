/*
 * Binds the product_detail_notes_cell layout: a RelativeLayout root that holds a LabeledEditText
 * input and a title TextView. inflate hands its root to bind, which requires both children. If
 * either is missing, bind throws, naming that view's id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.edittext.LabeledEditText;

public final class ProductDetailNotesCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabeledEditText input;

  @NonNull
  public final TextView title;

  private ProductDetailNotesCellBinding(@NonNull RelativeLayout rootView,
      @NonNull LabeledEditText input, @NonNull TextView title) {
    this.rootView = rootView;
    this.input = input;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailNotesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailNotesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is attached below when attachToParent is true,
    // and a null parent there makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.product_detail_notes_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailNotesCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      LabeledEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The title id comes from another package's R class, not this one, so the layout's title
      // view must carry that exact id or the lookup fails.
      id = com.appboy.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast with no check, so a root that is not a RelativeLayout throws
      // ClassCastException, but only after both lookups succeed.
      return new ProductDetailNotesCellBinding((RelativeLayout) rootView, input, title);
    }
    // id still holds the id of the lookup that failed, e.g. R.id.input when no input is found, and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
