/*
 * Binds the viewall_shelve_layout layout to two text views, itemsQuantity and viewAllTitle, and
 * keeps the inflated root, whose type is the card class imported from the base UI views package.
 * inflate creates the tree and passes its root to bind, which either returns a filled binding or
 * throws, naming the missing id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaCard;

public final class ViewallShelveLayoutBinding implements ViewBinding {
  @NonNull
  private final PeyaCard rootView;

  @NonNull
  public final TextView itemsQuantity;

  @NonNull
  public final TextView viewAllTitle;

  private ViewallShelveLayoutBinding(@NonNull PeyaCard rootView, @NonNull TextView itemsQuantity,
      @NonNull TextView viewAllTitle) {
    this.rootView = rootView;
    this.itemsQuantity = itemsQuantity;
    this.viewAllTitle = viewAllTitle;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewallShelveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewallShelveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only to supply layout params; attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewall_shelve_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewallShelveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Two lookups run, itemsQuantity first and then viewAllTitle; a null from either breaks to the
    // exception with id holding that lookup's id.
    missingId: {
      id = R.id.itemsQuantity;
      TextView itemsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemsQuantity == null) {
        break missingId;
      }

      id = R.id.viewAllTitle;
      TextView viewAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be the imported card class; any other
      // type fails with ClassCastException.
      return new ViewallShelveLayoutBinding((PeyaCard) rootView, itemsQuantity, viewAllTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
