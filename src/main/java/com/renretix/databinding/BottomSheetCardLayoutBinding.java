/*
 * Gives typed access to a card row layout with an image, three text views and a radio button. Most
 * child ids come from the imported R class, but the info text and radio button ids are read from R
 * classes of other packages. The layout id itself comes from com.renretix.R. bind resolves the
 * children in order, and the first missing one aborts binding with its resource name.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

public final class BottomSheetCardLayoutBinding implements ViewBinding {
  /**
   * The root has no named field of its own; getRoot is the only accessor for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardInfo;

  @NonNull
  public final TextView cardPromoText;

  @NonNull
  public final TextView cardSuffix;

  @NonNull
  public final RadioButton radioButton;

  private BottomSheetCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull TextView cardInfo, @NonNull TextView cardPromoText,
      @NonNull TextView cardSuffix, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardInfo = cardInfo;
    this.cardPromoText = cardPromoText;
    this.cardSuffix = cardSuffix;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from com.renretix.R, not from the imported R class. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(com.renretix.R.layout.bottom_sheet_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCardLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is not cast until construction, where it must be a ConstraintLayout or a
      // ClassCastException is thrown.
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // This id comes from the orderstatus R class, so the view in this layout must carry that
      // exact id value.
      id = com.renretix.orderstatus.R.id.cardInfo;
      TextView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cardPromoText;
      TextView cardPromoText = ViewBindings.findChildViewById(rootView, id);
      if (cardPromoText == null) {
        break missingId;
      }

      id = R.id.cardSuffix;
      TextView cardSuffix = ViewBindings.findChildViewById(rootView, id);
      if (cardSuffix == null) {
        break missingId;
      }

      // This id comes from the raf R class; a mismatch here makes the lookup return null and
      // binding fail.
      id = com.renretix.raf.R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new BottomSheetCardLayoutBinding((ConstraintLayout) rootView, cardImage, cardInfo,
          cardPromoText, cardSuffix, radioButton);
    }
    // The id left over from the failed lookup names the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
