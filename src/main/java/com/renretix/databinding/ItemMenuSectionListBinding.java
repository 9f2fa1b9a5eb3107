/*
 * Binds the menu section list item layout, a ConstraintLayout root with a CardView, an arrow
 * ImageView, an AppCompatImageView, and TextViews for the section name and quantity. inflate
 * inflates without attaching, optionally adds the root to the parent, then calls bind. bind
 * searches for the five children in declaration order and casts each to its declared type. It
 * builds the binding only when all five are found and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class ItemMenuSectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView sectionArrowImg;

  /**
   * Declared as AppCompatImageView, so the view with this ID must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final AppCompatImageView sectionCustomImg;

  @NonNull
  public final TextView sectionListName;

  @NonNull
  public final TextView sectionListQuantity;

  private ItemMenuSectionListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView sectionArrowImg, @NonNull AppCompatImageView sectionCustomImg,
      @NonNull TextView sectionListName, @NonNull TextView sectionListQuantity) {
    this.rootView = rootView;
    this.card = card;
    this.sectionArrowImg = sectionArrowImg;
    this.sectionCustomImg = sectionCustomImg;
    this.sectionListName = sectionListName;
    this.sectionListQuantity = sectionListQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the ConstraintLayout root comes back for bind;
    // parent still sets layout parameters.
    View root = inflater.inflate(R.layout.item_menu_section_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSectionListBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.card;
      // A null result means the ID was not found and breaks out of the block; a view of the wrong
      // type instead throws ClassCastException at the cast.
      CardView card = (CardView) ViewBindings.findChildViewById(view, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.sectionArrowImg;
      ImageView sectionArrowImg = (ImageView) ViewBindings.findChildViewById(view, id);
      if (sectionArrowImg == null) {
        break missingId;
      }

      id = R.id.sectionCustomImg;
      AppCompatImageView sectionCustomImg = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (sectionCustomImg == null) {
        break missingId;
      }

      id = R.id.sectionListName;
      TextView sectionListName = (TextView) ViewBindings.findChildViewById(view, id);
      if (sectionListName == null) {
        break missingId;
      }

      id = R.id.sectionListQuantity;
      TextView sectionListQuantity = (TextView) ViewBindings.findChildViewById(view, id);
      if (sectionListQuantity == null) {
        break missingId;
      }

      // getRoot later returns this cast view, so the layout root must be a ConstraintLayout.
      return new ItemMenuSectionListBinding((ConstraintLayout) view, card, sectionArrowImg, sectionCustomImg, sectionListName, sectionListQuantity);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
