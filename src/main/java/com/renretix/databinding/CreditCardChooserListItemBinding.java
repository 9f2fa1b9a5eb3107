/*
 * Holds typed references to the credit card chooser list item's root and its three child views.
 * inflate always inflates without attaching, adds the root to the parent only if asked, and then
 * delegates to bind. bind looks up each required child by id in a fixed order. The first id not
 * found stops the lookup and throws a NullPointerException that names that resource.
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

/**
 * Immutable holder for the item's views. The root RelativeLayout is exposed both through getRoot
 * and as relativeLayoutCreditCardChooserItem.
 */
@SuppressWarnings("unused")
public final class CreditCardChooserListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCreditCardChooserItem;

  @NonNull
  public final RelativeLayout relativeLayoutCreditCardChooserItem;

  @NonNull
  public final RelativeLayout relativeLayoutCreditCardChooserItemContainer;

  @NonNull
  public final TextView textViewCreditCardChooserItem;

  private CreditCardChooserListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCreditCardChooserItem,
      @NonNull RelativeLayout relativeLayoutCreditCardChooserItem,
      @NonNull RelativeLayout relativeLayoutCreditCardChooserItemContainer,
      @NonNull TextView textViewCreditCardChooserItem) {
    this.rootView = rootView;
    this.imageViewCreditCardChooserItem = imageViewCreditCardChooserItem;
    this.relativeLayoutCreditCardChooserItem = relativeLayoutCreditCardChooserItem;
    this.relativeLayoutCreditCardChooserItemContainer = relativeLayoutCreditCardChooserItemContainer;
    this.textViewCreditCardChooserItem = textViewCreditCardChooserItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardChooserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; with a null parent, the layout root's own layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardChooserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item root itself and not the
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.credit_card_chooser_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardChooserListItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path after the block can report
    // exactly which view was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and a complete lookup
    // returns from inside.
    missingId: {
      id = R.id.imageViewCreditCardChooserItem;
      ImageView imageViewCreditCardChooserItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditCardChooserItem == null) {
        break missingId;
      }

      // The root is this item layout itself, so it needs no lookup; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout relativeLayoutCreditCardChooserItem = (RelativeLayout) rootView;

      id = R.id.relativeLayoutCreditCardChooserItemContainer;
      RelativeLayout relativeLayoutCreditCardChooserItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCreditCardChooserItemContainer == null) {
        break missingId;
      }

      id = R.id.textViewCreditCardChooserItem;
      TextView textViewCreditCardChooserItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditCardChooserItem == null) {
        break missingId;
      }

      return new CreditCardChooserListItemBinding((RelativeLayout) rootView,
          imageViewCreditCardChooserItem, relativeLayoutCreditCardChooserItem,
          relativeLayoutCreditCardChooserItemContainer, textViewCreditCardChooserItem);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
