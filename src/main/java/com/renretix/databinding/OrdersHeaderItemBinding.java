/*
 * Wraps the orders header row layout: inflate builds the view tree from the layout resource and
 * passes its root to bind, which looks up the one required child and returns an object holding
 * direct references to the root and that child. The root itself doubles as the header field, so
 * both point at the same LinearLayout.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class OrdersHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView textViewOrdersHeader;

  private OrdersHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull TextView textViewOrdersHeader) {
    this.rootView = rootView;
    this.header = header;
    this.textViewOrdersHeader = textViewOrdersHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // without adding the view. The explicit addView below then attaches it only when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.orders_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.textViewOrdersHeader;
      TextView textViewOrdersHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrdersHeader == null) {
        break missingId;
      }

      return new OrdersHeaderItemBinding((LinearLayout) rootView, header, textViewOrdersHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
