/*
 * Binds the list footer layout, a LinearLayout root holding eight required placeholder views in
 * four pairs: footer, logo, name and rating, each with a second copy suffixed 2. inflate inflates
 * without attaching, optionally adds the root to the parent, and calls bind, which finds the eight
 * children in a fixed order. The first missing child ends the search and is reported by resource
 * name in a NullPointerException. No binding is built unless all eight are present.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class ItemListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a separate child: bind sets it to the root LinearLayout, so it and getRoot return
   * the same view.
   */
  @NonNull
  public final LinearLayout infocardCardView;

  /**
   * The shimmer fields are typed as plain View, so bind makes no cast and accepts any view type
   * with the matching ID.
   */
  @NonNull
  public final View shimmerFooter;

  @NonNull
  public final View shimmerFooter2;

  @NonNull
  public final View shimmerLogo;

  @NonNull
  public final View shimmerLogo2;

  @NonNull
  public final View shimmerName;

  @NonNull
  public final View shimmerName2;

  @NonNull
  public final View shimmerRating;

  @NonNull
  public final View shimmerRating2;

  private ItemListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infocardCardView, @NonNull View shimmerFooter,
      @NonNull View shimmerFooter2, @NonNull View shimmerLogo, @NonNull View shimmerLogo2,
      @NonNull View shimmerName, @NonNull View shimmerName2, @NonNull View shimmerRating,
      @NonNull View shimmerRating2) {
    this.rootView = rootView;
    this.infocardCardView = infocardCardView;
    this.shimmerFooter = shimmerFooter;
    this.shimmerFooter2 = shimmerFooter2;
    this.shimmerLogo = shimmerLogo;
    this.shimmerLogo2 = shimmerLogo2;
    this.shimmerName = shimmerName;
    this.shimmerName2 = shimmerName2;
    this.shimmerRating = shimmerRating;
    this.shimmerRating2 = shimmerRating2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the footer root, which bind must receive;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_list_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFooterBinding bind(@NonNull View view) {
    int id;
    // Lookups run footer, footer2, logo, logo2, name, name2, rating, rating2, and each assigns id
    // before searching, so a break leaves id on the first ID not found. For example, if
    // shimmer_logo and shimmer_name are both absent, only shimmer_logo is reported.
    missingId: {
      LinearLayout infocardCardView = (LinearLayout) view;

      id = R.id.shimmer_footer;
      View shimmerFooter = ViewBindings.findChildViewById(view, id);
      if (shimmerFooter == null) {
        break missingId;
      }

      id = R.id.shimmer_footer2;
      View shimmerFooter2 = ViewBindings.findChildViewById(view, id);
      if (shimmerFooter2 == null) {
        break missingId;
      }

      id = R.id.shimmer_logo;
      View shimmerLogo = ViewBindings.findChildViewById(view, id);
      if (shimmerLogo == null) {
        break missingId;
      }

      id = R.id.shimmer_logo2;
      View shimmerLogo2 = ViewBindings.findChildViewById(view, id);
      if (shimmerLogo2 == null) {
        break missingId;
      }

      id = R.id.shimmer_name;
      View shimmerName = ViewBindings.findChildViewById(view, id);
      if (shimmerName == null) {
        break missingId;
      }

      id = R.id.shimmer_name2;
      View shimmerName2 = ViewBindings.findChildViewById(view, id);
      if (shimmerName2 == null) {
        break missingId;
      }

      id = R.id.shimmer_rating;
      View shimmerRating = ViewBindings.findChildViewById(view, id);
      if (shimmerRating == null) {
        break missingId;
      }

      id = R.id.shimmer_rating2;
      View shimmerRating2 = ViewBindings.findChildViewById(view, id);
      if (shimmerRating2 == null) {
        break missingId;
      }

      return new ItemListFooterBinding((LinearLayout) view, infocardCardView, shimmerFooter, shimmerFooter2, shimmerLogo, shimmerLogo2, shimmerName, shimmerName2, shimmerRating, shimmerRating2);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
