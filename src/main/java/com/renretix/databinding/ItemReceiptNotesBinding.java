/*
 * Wraps a RelativeLayout-rooted layout that contains a separator view and a notes TextView.
 * inflate creates the views detached, adds the root to parent on request, and then calls bind.
 * bind looks up line_separator first and txtReceiptNotes second, and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ItemReceiptNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final TextView txtReceiptNotes;

  private ItemReceiptNotesBinding(@NonNull RelativeLayout rootView, @NonNull View lineSeparator,
      @NonNull TextView txtReceiptNotes) {
    this.rootView = rootView;
    this.lineSeparator = lineSeparator;
    this.txtReceiptNotes = txtReceiptNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout root comes back, and the optional
    // attach is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_receipt_notes, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is line_separator while the field is lineSeparator, so renaming one does
      // not rename the other.
      id = R.id.line_separator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.txtReceiptNotes;
      TextView txtReceiptNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptNotes == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise it throws ClassCastException after both
      // lookups have passed.
      return new ItemReceiptNotesBinding((RelativeLayout) rootView, lineSeparator, txtReceiptNotes);
    }
    // If both views are missing, only line_separator is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
