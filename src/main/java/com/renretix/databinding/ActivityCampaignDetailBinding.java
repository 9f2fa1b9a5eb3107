/*
 * Gives typed access to the activity_campaign_detail layout, a LinearLayout root with eleven
 * required child views. bind finds them one at a time in a fixed order, and the first one missing
 * ends the search and is reported by resource name in a NullPointerException. A layout change that
 * drops or renames any of these ids therefore makes bind fail when it runs. inflate never attaches
 * during inflation, optionally adds the root to the parent afterwards, and always returns the
 * result of bind.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class ActivityCampaignDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView campaignDetailCrossIcon;

  @NonNull
  public final TextView campaignDetailDisclaimer;

  @NonNull
  public final TextView campaignDetailHeaderDescription;

  @NonNull
  public final ImageView campaignDetailHeaderDescriptionIcon;

  @NonNull
  public final ImageView campaignDetailHeaderIcon;

  @NonNull
  public final TextView campaignDetailHeaderTitle;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; it only exposes the
   * view.
   */
  @NonNull
  public final RecyclerView campaignDetailItemsRecyclerView;

  /**
   * The three separators are typed as plain View, so any view type with these ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View campaignDetailSeparatorDisclaimer;

  @NonNull
  public final View campaignDetailSeparatorItems;

  @NonNull
  public final View campaignDetailSeparatorTyc;

  @NonNull
  public final TextView campaignDetailTyc;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityCampaignDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView campaignDetailCrossIcon, @NonNull TextView campaignDetailDisclaimer,
      @NonNull TextView campaignDetailHeaderDescription,
      @NonNull ImageView campaignDetailHeaderDescriptionIcon,
      @NonNull ImageView campaignDetailHeaderIcon, @NonNull TextView campaignDetailHeaderTitle,
      @NonNull RecyclerView campaignDetailItemsRecyclerView,
      @NonNull View campaignDetailSeparatorDisclaimer, @NonNull View campaignDetailSeparatorItems,
      @NonNull View campaignDetailSeparatorTyc, @NonNull TextView campaignDetailTyc) {
    this.rootView = rootView;
    this.campaignDetailCrossIcon = campaignDetailCrossIcon;
    this.campaignDetailDisclaimer = campaignDetailDisclaimer;
    this.campaignDetailHeaderDescription = campaignDetailHeaderDescription;
    this.campaignDetailHeaderDescriptionIcon = campaignDetailHeaderDescriptionIcon;
    this.campaignDetailHeaderIcon = campaignDetailHeaderIcon;
    this.campaignDetailHeaderTitle = campaignDetailHeaderTitle;
    this.campaignDetailItemsRecyclerView = campaignDetailItemsRecyclerView;
    this.campaignDetailSeparatorDisclaimer = campaignDetailSeparatorDisclaimer;
    this.campaignDetailSeparatorItems = campaignDetailSeparatorItems;
    this.campaignDetailSeparatorTyc = campaignDetailSeparatorTyc;
    this.campaignDetailTyc = campaignDetailTyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root is neither attached nor
    // given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root and not the
    // parent, which is what bind and the root cast need.
    View root = inflater.inflate(R.layout.activity_campaign_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its id.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names; for example, if both the
      // cross icon and campaign_detail_tyc are missing, the message names
      // campaign_detail_cross_icon.
      id = R.id.campaign_detail_cross_icon;
      ImageView campaignDetailCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailCrossIcon == null) {
        break missingId;
      }

      id = R.id.campaign_detail_disclaimer;
      TextView campaignDetailDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailDisclaimer == null) {
        break missingId;
      }

      id = R.id.campaign_detail_header_description;
      TextView campaignDetailHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailHeaderDescription == null) {
        break missingId;
      }

      id = R.id.campaign_detail_header_description_icon;
      ImageView campaignDetailHeaderDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailHeaderDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.campaign_detail_header_icon;
      ImageView campaignDetailHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailHeaderIcon == null) {
        break missingId;
      }

      id = R.id.campaign_detail_header_title;
      TextView campaignDetailHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailHeaderTitle == null) {
        break missingId;
      }

      id = R.id.campaign_detail_items_recycler_view;
      // findChildViewById is generic, so a view with this id but of another type fails here with
      // ClassCastException instead of the missing-view exception.
      RecyclerView campaignDetailItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaign_detail_separator_disclaimer;
      // Each step reuses the single id variable, so after a break it still holds the id that
      // failed.
      View campaignDetailSeparatorDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailSeparatorDisclaimer == null) {
        break missingId;
      }

      id = R.id.campaign_detail_separator_items;
      View campaignDetailSeparatorItems = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailSeparatorItems == null) {
        break missingId;
      }

      id = R.id.campaign_detail_separator_tyc;
      View campaignDetailSeparatorTyc = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailSeparatorTyc == null) {
        break missingId;
      }

      // Last check: reaching the constructor below means all eleven lookups found a view.
      id = R.id.campaign_detail_tyc;
      TextView campaignDetailTyc = ViewBindings.findChildViewById(rootView, id);
      if (campaignDetailTyc == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout, even though all children were
      // already found.
      return new ActivityCampaignDetailBinding((LinearLayout) rootView, campaignDetailCrossIcon,
          campaignDetailDisclaimer, campaignDetailHeaderDescription,
          campaignDetailHeaderDescriptionIcon, campaignDetailHeaderIcon, campaignDetailHeaderTitle,
          campaignDetailItemsRecyclerView, campaignDetailSeparatorDisclaimer,
          campaignDetailSeparatorItems, campaignDetailSeparatorTyc, campaignDetailTyc);
    }
    String missingId;
    // Turns the numeric id into its resource name for the message; the method only ends by
    // returning a binding or by throwing.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
