/*
 * Gives typed access to the card_order_in_progress_evaluate_ryder layout: negative and positive
 * review images, a ConstraintLayout container and three text views under a LinearLayout root.
 * inflate builds the view and passes its root to bind, which finds the six children by ID in a
 * fixed order. The first missing child ends the search with an exception naming its ID; otherwise
 * the private constructor stores all six views and the root.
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

public final class CardOrderInProgressEvaluateRyderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewNegativeReview;

  @NonNull
  public final ImageView imageViewPositiveReview;

  @NonNull
  public final ConstraintLayout layoutContainerReview;

  @NonNull
  public final TextView textViewRestaurantNameRiderReview;

  @NonNull
  public final TextView textViewReviewRestaurantName;

  @NonNull
  public final TextView textViewReviewRyderName;

  /**
   * Private, so every instance comes from bind and holds six views it has verified as non-null.
   */
  private CardOrderInProgressEvaluateRyderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewNegativeReview, @NonNull ImageView imageViewPositiveReview,
      @NonNull ConstraintLayout layoutContainerReview,
      @NonNull TextView textViewRestaurantNameRiderReview,
      @NonNull TextView textViewReviewRestaurantName, @NonNull TextView textViewReviewRyderName) {
    this.rootView = rootView;
    this.imageViewNegativeReview = imageViewNegativeReview;
    this.imageViewPositiveReview = imageViewPositiveReview;
    this.layoutContainerReview = layoutContainerReview;
    this.textViewRestaurantNameRiderReview = textViewRestaurantNameRiderReview;
    this.textViewReviewRestaurantName = textViewReviewRestaurantName;
    this.textViewReviewRyderName = textViewReviewRyderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderInProgressEvaluateRyderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderInProgressEvaluateRyderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is what bind receives; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.card_order_in_progress_evaluate_ryder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderInProgressEvaluateRyderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The negative image is checked first, so if both review images are absent the error names
      // R.id.imageViewNegativeReview.
      id = R.id.imageViewNegativeReview;
      ImageView imageViewNegativeReview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNegativeReview == null) {
        break missingId;
      }

      id = R.id.imageViewPositiveReview;
      ImageView imageViewPositiveReview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPositiveReview == null) {
        break missingId;
      }

      id = R.id.layoutContainerReview;
      ConstraintLayout layoutContainerReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerReview == null) {
        break missingId;
      }

      id = R.id.textViewRestaurantNameRiderReview;
      TextView textViewRestaurantNameRiderReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestaurantNameRiderReview == null) {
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

      // The root must be a LinearLayout; any other type throws ClassCastException here after all
      // six lookups succeed.
      return new CardOrderInProgressEvaluateRyderBinding((LinearLayout) rootView,
          imageViewNegativeReview, imageViewPositiveReview, layoutContainerReview,
          textViewRestaurantNameRiderReview, textViewReviewRestaurantName, textViewReviewRyderName);
    }
    // id still holds the last ID tried; for example, if only textViewReviewRyderName is absent,
    // the five earlier checks pass and the message names R.id.textViewReviewRyderName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
