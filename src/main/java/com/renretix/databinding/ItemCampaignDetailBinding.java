/*
 * Binds the campaign-detail item layout, a ConstraintLayout root with a required description
 * TextView and icon ImageView. inflate inflates without attaching, optionally adds the root to the
 * parent, then calls bind. bind looks up the description first and then the icon. The first
 * missing view stops the lookup and raises a NullPointerException naming that resource.
 */
package com.renretix.databinding;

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

import com.renretix.R;

public final class ItemCampaignDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCampaignDetailIcon;

  @NonNull
  public final TextView itemCampaignDetailDescription;

  private ItemCampaignDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCampaignDetailDescription, @NonNull ImageView itemCampaignDetailIcon) {
    this.rootView = rootView;
    this.itemCampaignDetailDescription = itemCampaignDetailDescription;
    this.itemCampaignDetailIcon = itemCampaignDetailIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself, which bind needs; parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_campaign_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignDetailBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.item_campaign_detail_description;
      TextView itemCampaignDetailDescription = (TextView) ViewBindings.findChildViewById(view, id);
      if (itemCampaignDetailDescription == null) {
        // id still holds the description's ID here, so the message names it, and the icon lookup
        // never runs.
        break missingId;
      }

      id = R.id.item_campaign_detail_icon;
      ImageView itemCampaignDetailIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (itemCampaignDetailIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCampaignDetailBinding((ConstraintLayout) view, itemCampaignDetailDescription, itemCampaignDetailIcon);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
