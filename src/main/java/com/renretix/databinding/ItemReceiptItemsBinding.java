/*
 * Wraps a layout whose root is a RelativeLayout and whose only required child is a RecyclerView.
 * inflate creates the tree detached, adds it to parent only when asked, and hands it to bind. bind
 * finds the RecyclerView by id, or throws a NullPointerException naming the id when the view is
 * absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class ItemReceiptItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewReceiptItems;

  private ItemReceiptItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewReceiptItems) {
    this.rootView = rootView;
    this.recyclerViewReceiptItems = recyclerViewReceiptItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_receipt_items, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws here, despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewReceiptItems;
      RecyclerView recyclerViewReceiptItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReceiptItems == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemReceiptItemsBinding((RelativeLayout) rootView, recyclerViewReceiptItems);
    }
    // Reached only after the break, when id still holds R.id.recyclerViewReceiptItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
