/*
 * Holds typed references to the card, icon, inner container and title of the summary disclaimer
 * item layout, whose root is a LinearLayout. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the four children in order and either builds
 * the holder or throws a NullPointerException naming the first missing id.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

public final class LayoutSummaryDisclaimerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView disclaimerCard;

  @NonNull
  public final ImageView disclaimerIcon;

  @NonNull
  public final LinearLayout disclaimerItem;

  @NonNull
  public final TextView disclaimerTitle;

  private LayoutSummaryDisclaimerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView disclaimerCard, @NonNull ImageView disclaimerIcon,
      @NonNull LinearLayout disclaimerItem, @NonNull TextView disclaimerTitle) {
    this.rootView = rootView;
    this.disclaimerCard = disclaimerCard;
    this.disclaimerIcon = disclaimerIcon;
    this.disclaimerItem = disclaimerItem;
    this.disclaimerTitle = disclaimerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSummaryDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSummaryDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply only layout params. Attaching is
    // done by addView, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_summary_disclaimer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSummaryDisclaimerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing id,
    // which the code after the block reports.
    missingId: {
      id = R.id.disclaimer_card;
      CardView disclaimerCard = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerCard == null) {
        break missingId;
      }

      id = R.id.disclaimer_icon;
      ImageView disclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerIcon == null) {
        break missingId;
      }

      id = R.id.disclaimer_item;
      // The search covers the root's descendants, so disclaimerItem is a nested LinearLayout
      // distinct from rootView.
      LinearLayout disclaimerItem = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerItem == null) {
        break missingId;
      }

      id = R.id.disclaimer_title;
      TextView disclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutSummaryDisclaimerItemBinding((LinearLayout) rootView, disclaimerCard,
          disclaimerIcon, disclaimerItem, disclaimerTitle);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
