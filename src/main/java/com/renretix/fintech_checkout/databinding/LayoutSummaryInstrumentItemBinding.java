/*
 * Holds typed references to the views of one payment instrument summary row: amount to charge,
 * icon, reward text and icon, subtitle and title. Its root is a ConstraintLayout. inflate inflates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind looks up the six
 * children in order and either builds the holder or throws a NullPointerException naming the first
 * id it could not find.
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

public final class LayoutSummaryInstrumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView instrumentAmountToCharge;

  @NonNull
  public final ImageView instrumentIcon;

  @NonNull
  public final TextView instrumentReward;

  @NonNull
  public final ImageView instrumentRewardIcon;

  @NonNull
  public final TextView instrumentSubtitle;

  @NonNull
  public final TextView instrumentTitle;

  private LayoutSummaryInstrumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView instrumentAmountToCharge, @NonNull ImageView instrumentIcon,
      @NonNull TextView instrumentReward, @NonNull ImageView instrumentRewardIcon,
      @NonNull TextView instrumentSubtitle, @NonNull TextView instrumentTitle) {
    this.rootView = rootView;
    this.instrumentAmountToCharge = instrumentAmountToCharge;
    this.instrumentIcon = instrumentIcon;
    this.instrumentReward = instrumentReward;
    this.instrumentRewardIcon = instrumentRewardIcon;
    this.instrumentSubtitle = instrumentSubtitle;
    this.instrumentTitle = instrumentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryInstrumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryInstrumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout params. Attaching is
    // done by addView, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_summary_instrument_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryInstrumentItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id, so
    // the code after the block can report it.
    missingId: {
      // Lookups run in this fixed order, so if several children are missing, only the earliest one
      // in this sequence is reported.
      id = R.id.instrument_amount_to_charge;
      TextView instrumentAmountToCharge = ViewBindings.findChildViewById(rootView, id);
      if (instrumentAmountToCharge == null) {
        break missingId;
      }

      id = R.id.instrument_icon;
      ImageView instrumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (instrumentIcon == null) {
        break missingId;
      }

      id = R.id.instrument_reward;
      TextView instrumentReward = ViewBindings.findChildViewById(rootView, id);
      if (instrumentReward == null) {
        break missingId;
      }

      id = R.id.instrument_reward_icon;
      ImageView instrumentRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (instrumentRewardIcon == null) {
        break missingId;
      }

      id = R.id.instrument_subtitle;
      TextView instrumentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSubtitle == null) {
        break missingId;
      }

      id = R.id.instrument_title;
      TextView instrumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (instrumentTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutSummaryInstrumentItemBinding((ConstraintLayout) rootView,
          instrumentAmountToCharge, instrumentIcon, instrumentReward, instrumentRewardIcon,
          instrumentSubtitle, instrumentTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
