/*
 * Binds the promotions category title layout, a ConstraintLayout with primary and secondary title
 * TextViews. inflate creates the layout and then calls bind, which resolves both children by id. A
 * binding is therefore only ever built over a tree where both titles exist.
 */
package com.renretix.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.notification_center.R;

public final class CardviewPromotionsCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsfeedCategoryTitlePrimary;

  @NonNull
  public final TextView newsfeedCategoryTitleSecondary;

  private CardviewPromotionsCategoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newsfeedCategoryTitlePrimary,
      @NonNull TextView newsfeedCategoryTitleSecondary) {
    this.rootView = rootView;
    this.newsfeedCategoryTitlePrimary = newsfeedCategoryTitlePrimary;
    this.newsfeedCategoryTitleSecondary = newsfeedCategoryTitleSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPromotionsCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPromotionsCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The parent, when given, only provides layout
    // parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.cardview_promotions_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPromotionsCategoryTitleBinding bind(@NonNull View rootView) {
    int id;
    // The primary title is checked before the secondary, so if both are absent the exception names
    // only the primary. id always holds the child whose lookup failed.
    missingId: {
      id = R.id.newsfeed_category_title_primary;
      TextView newsfeedCategoryTitlePrimary = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedCategoryTitlePrimary == null) {
        break missingId;
      }

      id = R.id.newsfeed_category_title_secondary;
      TextView newsfeedCategoryTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedCategoryTitleSecondary == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout root
      // is any other type.
      return new CardviewPromotionsCategoryTitleBinding((ConstraintLayout) rootView,
          newsfeedCategoryTitlePrimary, newsfeedCategoryTitleSecondary);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
