/*
 * Holds typed references to the views of the partner details layout, whose root is a PeyaCard: an
 * inner ConstraintLayout, a RoundedImageView and two text views. inflate inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the four children in
 * order and either builds the holder or throws a NullPointerException naming the first missing id.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.fintech_checkout.R;

public final class PartnerDetailsBinding implements ViewBinding {
  @NonNull
  private final PeyaCard rootView;

  @NonNull
  public final ConstraintLayout partnerDetailsCard;

  @NonNull
  public final RoundedImageView partnerImage;

  @NonNull
  public final TextView partnerSubtitle;

  @NonNull
  public final TextView partnerTitle;

  private PartnerDetailsBinding(@NonNull PeyaCard rootView,
      @NonNull ConstraintLayout partnerDetailsCard, @NonNull RoundedImageView partnerImage,
      @NonNull TextView partnerSubtitle, @NonNull TextView partnerTitle) {
    this.rootView = rootView;
    this.partnerDetailsCard = partnerDetailsCard;
    this.partnerImage = partnerImage;
    this.partnerSubtitle = partnerSubtitle;
    this.partnerTitle = partnerTitle;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout params. Attaching is
    // done by addView, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.partner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id, so
    // the code after the block can name it.
    missingId: {
      id = R.id.partner_details_card;
      ConstraintLayout partnerDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (partnerDetailsCard == null) {
        break missingId;
      }

      id = R.id.partner_image;
      RoundedImageView partnerImage = ViewBindings.findChildViewById(rootView, id);
      if (partnerImage == null) {
        break missingId;
      }

      id = R.id.partner_subtitle;
      TextView partnerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (partnerSubtitle == null) {
        break missingId;
      }

      id = R.id.partner_title;
      TextView partnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnerTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a PeyaCard; any other type throws
      // ClassCastException.
      return new PartnerDetailsBinding((PeyaCard) rootView, partnerDetailsCard, partnerImage,
          partnerSubtitle, partnerTitle);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
