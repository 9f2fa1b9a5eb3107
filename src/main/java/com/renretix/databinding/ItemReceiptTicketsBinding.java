/*
 * Wraps a layout whose root is a LinearLayout and which contains a divider view and a
 * RecyclerView. inflate builds the tree detached, adds it to parent only when asked, and passes it
 * to bind. bind looks up endLine before recyclerViewTicket and throws a NullPointerException
 * naming the first id not found.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class ItemReceiptTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View endLine;

  @NonNull
  public final RecyclerView recyclerViewTicket;

  private ItemReceiptTicketsBinding(@NonNull LinearLayout rootView, @NonNull View endLine,
      @NonNull RecyclerView recyclerViewTicket) {
    this.rootView = rootView;
    this.endLine = endLine;
    this.recyclerViewTicket = recyclerViewTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_receipt_tickets, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptTicketsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ItemReceiptDetailsBinding also looks up endLine, and because R.id holds one value per
      // name, each binding finds the view only because the search is limited to its own rootView.
      id = R.id.endLine;
      View endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.recyclerViewTicket;
      RecyclerView recyclerViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTicket == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemReceiptTicketsBinding((LinearLayout) rootView, endLine, recyclerViewTicket);
    }
    // id holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
