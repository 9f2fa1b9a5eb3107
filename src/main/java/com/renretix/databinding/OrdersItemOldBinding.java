/*
 * Holds typed references to every view of the older order card row. inflate turns the layout
 * resource into a view tree and passes its root to bind, which looks up each required child by id
 * in a fixed order and builds the binding only when all are found. The first missing id stops the
 * search and is reported by name. The root RelativeLayout also serves as containerInfoCard, so
 * getRoot and that field return the same object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.R;

public final class OrdersItemOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final RelativeLayout containerInfoCard;

  @NonNull
  public final RelativeLayout contentInfoCard;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RoundedImageView imageViewClosedAlpha;

  @NonNull
  public final RoundedImageView imageViewLogo;

  @NonNull
  public final PeyaButton repeatButton;

  @NonNull
  public final PeyaButton reviewButton;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPayment;

  @NonNull
  public final TextView textViewSeparator;

  @NonNull
  public final TextView textViewVip;

  @NonNull
  public final PeyaButton trackButton;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the binding.
   */
  private OrdersItemOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout buttonsContainer, @NonNull RelativeLayout containerInfoCard,
      @NonNull RelativeLayout contentInfoCard, @NonNull LinearLayout contentLayout,
      @NonNull RoundedImageView imageViewClosedAlpha, @NonNull RoundedImageView imageViewLogo,
      @NonNull PeyaButton repeatButton, @NonNull PeyaButton reviewButton,
      @NonNull TextView textViewDate, @NonNull TextView textViewDiscount,
      @NonNull TextView textViewName, @NonNull TextView textViewPayment,
      @NonNull TextView textViewSeparator, @NonNull TextView textViewVip,
      @NonNull PeyaButton trackButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.containerInfoCard = containerInfoCard;
    this.contentInfoCard = contentInfoCard;
    this.contentLayout = contentLayout;
    this.imageViewClosedAlpha = imageViewClosedAlpha;
    this.imageViewLogo = imageViewLogo;
    this.repeatButton = repeatButton;
    this.reviewButton = reviewButton;
    this.textViewDate = textViewDate;
    this.textViewDiscount = textViewDiscount;
    this.textViewName = textViewName;
    this.textViewPayment = textViewPayment;
    this.textViewSeparator = textViewSeparator;
    this.textViewVip = textViewVip;
    this.trackButton = trackButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout comes from com.renretix.R while ids below mix com.renretix.detail.R and
    // com.renretix.R, so both resource classes must agree on these names.
    View root = inflater.inflate(com.renretix.R.layout.orders_item_old, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly; with a
    // null parent this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersItemOldBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to look up before searching. When a lookup fails and
    // breaks out of the block, id still names the view that was missing.
    int id;
    missingId: {
      // This id is resolved through com.renretix.detail.R, unlike the other ids here.
      id = R.id.buttons_container;
      // findChildViewById searches the descendants of rootView for the id; a null result means the
      // inflated tree has no view with that id.
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // No lookup for this one: the root itself is the info card container, and the cast throws
      // ClassCastException if bind gets a root that is not a RelativeLayout.
      RelativeLayout containerInfoCard = (RelativeLayout) rootView;

      id = com.renretix.R.id.content_info_card;
      RelativeLayout contentInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoCard == null) {
        break missingId;
      }

      id = com.renretix.R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.renretix.R.id.image_view_closed_alpha;
      RoundedImageView imageViewClosedAlpha = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClosedAlpha == null) {
        break missingId;
      }

      id = com.renretix.R.id.image_view_logo;
      RoundedImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = com.renretix.R.id.repeat_button;
      PeyaButton repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      // The generic lookup takes its type from the assignment, so a view of another class under a
      // button id fails with ClassCastException rather than returning null.
      id = com.renretix.R.id.review_button;
      PeyaButton reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = com.renretix.R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = com.renretix.R.id.text_view_discount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = com.renretix.R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = com.renretix.R.id.text_view_payment;
      TextView textViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayment == null) {
        break missingId;
      }

      id = com.renretix.R.id.text_view_separator;
      TextView textViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeparator == null) {
        break missingId;
      }

      id = com.renretix.R.id.text_view_vip;
      TextView textViewVip = ViewBindings.findChildViewById(rootView, id);
      if (textViewVip == null) {
        break missingId;
      }

      id = com.renretix.R.id.track_button;
      PeyaButton trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is cast again for the
      // private root field.
      return new OrdersItemOldBinding((RelativeLayout) rootView, buttonsContainer, containerInfoCard,
          contentInfoCard, contentLayout, imageViewClosedAlpha, imageViewLogo, repeatButton,
          reviewButton, textViewDate, textViewDiscount, textViewName, textViewPayment,
          textViewSeparator, textViewVip, trackButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // text_view_vip is absent, every earlier lookup passes, id holds the text_view_vip id, and the
    // message ends with that entry name. The NullPointerException is unchecked, so callers need no
    // throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
