/*
 * Binds the summary price box item through view binding. inflate builds the layout, and bind looks
 * up each required child by id and builds the binding only if all of them are found. Lookups run
 * in a fixed order inside one labeled block, so the first missing view stops the rest and its id
 * ends up in the exception message. The root ConstraintLayout fills both getRoot and
 * priceDescriptionContainer.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;
import com.renretix.fintech_checkout.summary.presentation.commons.PillView;

public final class FintechSummaryPeyaPriceBoxItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as priceDescriptionContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final PillView pillView;

  @NonNull
  public final TextView priceAmount;

  @NonNull
  public final TextView priceBeforeAmount;

  @NonNull
  public final TextView priceDescription;

  @NonNull
  public final ConstraintLayout priceDescriptionContainer;

  @NonNull
  public final ImageView toolTipImage;

  private FintechSummaryPeyaPriceBoxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull PillView pillView, @NonNull TextView priceAmount,
      @NonNull TextView priceBeforeAmount, @NonNull TextView priceDescription,
      @NonNull ConstraintLayout priceDescriptionContainer, @NonNull ImageView toolTipImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.pillView = pillView;
    this.priceAmount = priceAmount;
    this.priceBeforeAmount = priceBeforeAmount;
    this.priceDescription = priceDescription;
    this.priceDescriptionContainer = priceDescriptionContainer;
    this.toolTipImage = toolTipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechSummaryPeyaPriceBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechSummaryPeyaPriceBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned, then adds it manually. parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fintech_summary_peya_price_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechSummaryPeyaPriceBoxItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id first; if icon_image and pill_view are found but price_amount is
      // not, the break leaves id at R.id.price_amount for the message.
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.pill_view;
      PillView pillView = ViewBindings.findChildViewById(rootView, id);
      if (pillView == null) {
        break missingId;
      }

      id = R.id.price_amount;
      TextView priceAmount = ViewBindings.findChildViewById(rootView, id);
      if (priceAmount == null) {
        break missingId;
      }

      id = R.id.price_before_amount;
      TextView priceBeforeAmount = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeAmount == null) {
        break missingId;
      }

      id = R.id.price_description;
      TextView priceDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceDescription == null) {
        break missingId;
      }

      // No lookup is made: the container is the root itself, so the cast fails with
      // ClassCastException for any other root type.
      ConstraintLayout priceDescriptionContainer = (ConstraintLayout) rootView;

      id = R.id.tool_tip_image;
      ImageView toolTipImage = ViewBindings.findChildViewById(rootView, id);
      if (toolTipImage == null) {
        break missingId;
      }

      return new FintechSummaryPeyaPriceBoxItemBinding((ConstraintLayout) rootView, iconImage,
          pillView, priceAmount, priceBeforeAmount, priceDescription, priceDescriptionContainer,
          toolTipImage);
    }
    // getResourceName gives the package, type and entry of the id, so the message ends with id/
    // followed by the missing view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
