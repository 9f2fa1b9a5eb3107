/*
 * Binds the menu item header layout, a LinearLayout root holding an advertising banner area with
 * its image and progress bar, and a popular-dishes area with a title and a RecyclerView, plus a
 * PeyaTag. inflate builds the tree and passes it to bind. bind takes the root by cast and then
 * makes seven lookups in field order, stopping at the first missing view. The private constructor
 * runs only after every lookup has succeeded, so a binding is either complete or not made at all.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaTag;

public final class FragmentMenuItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout fragmentMenuItemHeaderLayout;

  @NonNull
  public final ImageView imageViewAdvertisingBanner;

  @NonNull
  public final RecyclerView pagerPopularDishes;

  @NonNull
  public final ProgressBar progressBarAdvertisingBanner;

  @NonNull
  public final RelativeLayout relativeLayoutAdvertisingBanner;

  @NonNull
  public final ConstraintLayout relativeLayoutPopularDishes;

  @NonNull
  public final TextView textViewPopularDishesTitle;

  @NonNull
  public final PeyaTag textViewRealPics;

  /**
   * Only stores the references bind has already checked for null.
   */
  private FragmentMenuItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentMenuItemHeaderLayout,
      @NonNull ImageView imageViewAdvertisingBanner, @NonNull RecyclerView pagerPopularDishes,
      @NonNull ProgressBar progressBarAdvertisingBanner,
      @NonNull RelativeLayout relativeLayoutAdvertisingBanner,
      @NonNull ConstraintLayout relativeLayoutPopularDishes, @NonNull TextView textViewPopularDishesTitle,
      @NonNull PeyaTag textViewRealPics) {
    this.rootView = rootView;
    this.fragmentMenuItemHeaderLayout = fragmentMenuItemHeaderLayout;
    this.imageViewAdvertisingBanner = imageViewAdvertisingBanner;
    this.pagerPopularDishes = pagerPopularDishes;
    this.progressBarAdvertisingBanner = progressBarAdvertisingBanner;
    this.relativeLayoutAdvertisingBanner = relativeLayoutAdvertisingBanner;
    this.relativeLayoutPopularDishes = relativeLayoutPopularDishes;
    this.textViewPopularDishesTitle = textViewPopularDishesTitle;
    this.textViewRealPics = textViewRealPics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; with attachToParent true the view is
   * added by addView, so the parent must then be non-null.
   */
  @NonNull
  public static FragmentMenuItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent child in field order. Example: if imageViewAdvertisingBanner is
   * found but pagerPopularDishes is not, id holds R.id.pagerPopularDishes at the break, the last
   * five views are never searched, and the exception names pagerPopularDishes.
   */
  @NonNull
  public static FragmentMenuItemHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the layout's root is not a
      // LinearLayout.
      LinearLayout fragmentMenuItemHeaderLayout = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves it pointing at the view that was not
      // found.
      id = R.id.imageViewAdvertisingBanner;
      ImageView imageViewAdvertisingBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdvertisingBanner == null) {
        break missingId;
      }

      id = R.id.pagerPopularDishes;
      RecyclerView pagerPopularDishes = ViewBindings.findChildViewById(rootView, id);
      if (pagerPopularDishes == null) {
        break missingId;
      }

      id = R.id.progressBarAdvertisingBanner;
      ProgressBar progressBarAdvertisingBanner = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAdvertisingBanner == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAdvertisingBanner;
      RelativeLayout relativeLayoutAdvertisingBanner = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAdvertisingBanner == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPopularDishes;
      // The lookup returns whatever type the call site asks for, so a view whose class does not
      // match ConstraintLayout fails here with ClassCastException rather than a missing-view
      // error.
      ConstraintLayout relativeLayoutPopularDishes = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPopularDishes == null) {
        break missingId;
      }

      id = R.id.textViewPopularDishesTitle;
      TextView textViewPopularDishesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopularDishesTitle == null) {
        break missingId;
      }

      id = R.id.textViewRealPics;
      PeyaTag textViewRealPics = ViewBindings.findChildViewById(rootView, id);
      if (textViewRealPics == null) {
        break missingId;
      }

      // Reached only after all seven lookups; rootView and fragmentMenuItemHeaderLayout end up as
      // the same object.
      return new FragmentMenuItemHeaderBinding((LinearLayout) rootView, fragmentMenuItemHeaderLayout,
          imageViewAdvertisingBanner, pagerPopularDishes, progressBarAdvertisingBanner,
          relativeLayoutAdvertisingBanner, relativeLayoutPopularDishes, textViewPopularDishesTitle,
          textViewRealPics);
    }
    // Turns the failing id into a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
