/*
 * Gives typed access to the card_order_in_progress_evaluate_order layout: five star images, their
 * LinearLayout row, a ConstraintLayout container and two text views, all under a LinearLayout
 * root. inflate creates the view unattached, optionally adds it to parent, and hands the root to
 * bind. bind checks each of the nine child IDs in a fixed order and stops at the first that is
 * absent, reporting it by resource name. Only after every check passes does it call the private
 * constructor, so every field of an instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class CardOrderInProgressEvaluateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five star images is its own field with its own ID; none is looked up through
   * layoutStarsReview.
   */
  @NonNull
  public final ImageView imageStarReview1;

  @NonNull
  public final ImageView imageStarReview2;

  @NonNull
  public final ImageView imageStarReview3;

  @NonNull
  public final ImageView imageStarReview4;

  @NonNull
  public final ImageView imageStarReview5;

  @NonNull
  public final ConstraintLayout layoutContainerNewVerticalsReview;

  @NonNull
  public final LinearLayout layoutStarsReview;

  @NonNull
  public final TextView textViewReviewRestaurantName;

  @NonNull
  public final TextView textViewReviewRyderName;

  /**
   * Private, reachable only from bind, which passes the nine views it has already checked.
   */
  private CardOrderInProgressEvaluateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageStarReview1, @NonNull ImageView imageStarReview2,
      @NonNull ImageView imageStarReview3, @NonNull ImageView imageStarReview4,
      @NonNull ImageView imageStarReview5,
      @NonNull ConstraintLayout layoutContainerNewVerticalsReview,
      @NonNull LinearLayout layoutStarsReview, @NonNull TextView textViewReviewRestaurantName,
      @NonNull TextView textViewReviewRyderName) {
    this.rootView = rootView;
    this.imageStarReview1 = imageStarReview1;
    this.imageStarReview2 = imageStarReview2;
    this.imageStarReview3 = imageStarReview3;
    this.imageStarReview4 = imageStarReview4;
    this.imageStarReview5 = imageStarReview5;
    this.layoutContainerNewVerticalsReview = layoutContainerNewVerticalsReview;
    this.layoutStarsReview = layoutStarsReview;
    this.textViewReviewRestaurantName = textViewReviewRestaurantName;
    this.textViewReviewRyderName = textViewReviewRyderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderInProgressEvaluateOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderInProgressEvaluateOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts to LinearLayout; when
    // parent is non-null it still provides layout params, and attaching with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.card_order_in_progress_evaluate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderInProgressEvaluateOrderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The stars are checked first, from 1 to 5, so a layout missing both a star and a text view
      // reports the star.
      id = R.id.imageStarReview1;
      ImageView imageStarReview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageStarReview1 == null) {
        break missingId;
      }

      id = R.id.imageStarReview2;
      ImageView imageStarReview2 = ViewBindings.findChildViewById(rootView, id);
      if (imageStarReview2 == null) {
        break missingId;
      }

      id = R.id.imageStarReview3;
      ImageView imageStarReview3 = ViewBindings.findChildViewById(rootView, id);
      if (imageStarReview3 == null) {
        break missingId;
      }

      id = R.id.imageStarReview4;
      ImageView imageStarReview4 = ViewBindings.findChildViewById(rootView, id);
      if (imageStarReview4 == null) {
        break missingId;
      }

      id = R.id.imageStarReview5;
      ImageView imageStarReview5 = ViewBindings.findChildViewById(rootView, id);
      if (imageStarReview5 == null) {
        break missingId;
      }

      // The container is looked up by its own ID and typed as ConstraintLayout; a view with this
      // ID of another type would fail inside the lookup rather than take the missing-view path.
      id = R.id.layoutContainerNewVerticalsReview;
      ConstraintLayout layoutContainerNewVerticalsReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerNewVerticalsReview == null) {
        break missingId;
      }

      id = R.id.layoutStarsReview;
      LinearLayout layoutStarsReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutStarsReview == null) {
        break missingId;
      }

      id = R.id.textViewReviewRestaurantName;
      TextView textViewReviewRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewRestaurantName == null) {
        break missingId;
      }

      id = R.id.textViewReviewRyderName;
      TextView textViewReviewRyderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewRyderName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even though all nine views
      // were found.
      return new CardOrderInProgressEvaluateOrderBinding((LinearLayout) rootView,
          imageStarReview1, imageStarReview2, imageStarReview3, imageStarReview4, imageStarReview5,
          layoutContainerNewVerticalsReview, layoutStarsReview, textViewReviewRestaurantName,
          textViewReviewRyderName);
    }
    // id holds the ID of the lookup that broke out; for example, with all stars present and
    // layoutContainerNewVerticalsReview absent, the message names
    // R.id.layoutContainerNewVerticalsReview, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
