/*
 * Wraps the share_item layout so callers reach its icon, name label and row through typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which finds each required
 * child, throws with the missing id's name if one is absent, and otherwise passes the views to the
 * private constructor.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewShareItem;

  /**
   * This is not found by id: bind stores the root view itself here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayoutShareItemRow;

  @NonNull
  public final TextView textViewShareItemName;

  private ShareItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewShareItem,
      @NonNull RelativeLayout relativeLayoutShareItemRow,
      @NonNull TextView textViewShareItemName) {
    this.rootView = rootView;
    this.imageViewShareItem = imageViewShareItem;
    this.relativeLayoutShareItemRow = relativeLayoutShareItemRow;
    this.textViewShareItemName = textViewShareItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the XML root are not turned into layout
   * parameters.
   */
  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters, and attaching happens below, so
    // root is always the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.share_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageViewShareItem;
      ImageView imageViewShareItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShareItem == null) {
        break missingId;
      }

      // If bind is given a view that is not a RelativeLayout, this cast throws ClassCastException
      // before any view is built.
      RelativeLayout relativeLayoutShareItemRow = (RelativeLayout) rootView;

      id = R.id.textViewShareItemName;
      TextView textViewShareItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareItemName == null) {
        break missingId;
      }

      return new ShareItemBinding((RelativeLayout) rootView, imageViewShareItem,
          relativeLayoutShareItemRow, textViewShareItemName);
    }
    // Reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
