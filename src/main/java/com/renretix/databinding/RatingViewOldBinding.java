/*
 * Binds a LinearLayout root that holds two required TextViews, a description and a rating. inflate
 * builds the tree and hands it to bind. bind resolves both children and either returns the binding
 * or throws with the name of the missing ID.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class RatingViewOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRatingViewDescription;

  @NonNull
  public final TextView tvRatingViewRating;

  private RatingViewOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRatingViewDescription, @NonNull TextView tvRatingViewRating) {
    this.rootView = rootView;
    this.tvRatingViewDescription = tvRatingViewDescription;
    this.tvRatingViewRating = tvRatingViewRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root itself; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.rating_view_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingViewOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The description is looked up before the rating, so when both are absent the error names
    // tv_rating_view_description.
    missingId: {
      id = R.id.tv_rating_view_description;
      TextView tvRatingViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingViewDescription == null) {
        break missingId;
      }

      id = R.id.tv_rating_view_rating;
      TextView tvRatingViewRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingViewRating == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // after both lookups have succeeded.
      return new RatingViewOldBinding((LinearLayout) rootView, tvRatingViewDescription,
          tvRatingViewRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
