/*
 * Gives typed access to a card bottom-sheet layout holding an image, three text views and a radio
 * button. The imported R class provides most child ids, while the info text and radio button ids
 * come from R classes of other packages. The layout id comes from com.renretix.R. Each inflate
 * path ends in bind, which looks up the children one by one and throws on the first absent one.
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

public final class CardBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Only getRoot exposes this root; no public field refers to it.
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

  private CardBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static CardBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from com.renretix.R rather than the imported R class. attachToParent
    // set to true with a null parent throws at addView.
    View root = inflater.inflate(com.renretix.R.layout.card_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookup order fixes which id gets reported when several are missing; the image is checked
      // first.
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // This lookup uses the orderstatus R class id, so the layout's info text must carry that
      // value.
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

      // This lookup uses the raf R class id; if the layout's radio button has another id, the
      // lookup returns null.
      id = com.renretix.raf.R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new CardBottomSheetLayoutBinding((ConstraintLayout) rootView, cardImage, cardInfo,
          cardPromoText, cardSuffix, radioButton);
    }
    // The break leaves id set to the failed lookup, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
