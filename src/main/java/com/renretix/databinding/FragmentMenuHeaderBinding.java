/*
 * Wraps the menu header layout and keeps typed references to its three rating views, several
 * header banners, a promo label and a review-count button, so callers never search the tree again.
 * Either inflate overload builds the view tree and passes it to bind; bind can also be called on a
 * tree inflated elsewhere. bind resolves each required child once, in a fixed order, and only then
 * calls the private constructor. All fields are final and set only there, so a returned binding
 * always points at the tree it was made from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.activities.customviews.ratingview.RatingView;
import com.renretix.baseui.views.PeyaButton;

/**
 * Instances come only from bind, which rejects any absent child, so every field of a returned
 * binding is non-null.
 */
public final class FragmentMenuHeaderBinding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot exposes it to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ratingViewsContainer;

  @NonNull
  public final RelativeLayout relativeHeaderClosed;

  @NonNull
  public final RelativeLayout relativeHeaderDiscountVariation;

  @NonNull
  public final RelativeLayout relativeHeaderOpensLater;

  @NonNull
  public final RelativeLayout relativeHeaderPushPromotion;

  @NonNull
  public final RelativeLayout relativeHeaderZeroShipping;

  /**
   * Holds the root itself, not a child: bind fills it by casting rootView instead of searching, so
   * it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout relativeLayoutShopMenu;

  @NonNull
  public final RelativeLayout relativePromoPP;

  @NonNull
  public final RatingView rvFoodRating;

  @NonNull
  public final RatingView rvServiceRating;

  @NonNull
  public final RatingView rvSpeedRating;

  @NonNull
  public final TextView textViewPromo;

  @NonNull
  public final PeyaButton textViewReviewCount;

  /**
   * Only stores references; all lookups and null checks have already happened in bind before this
   * runs.
   */
  private FragmentMenuHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ratingViewsContainer, @NonNull RelativeLayout relativeHeaderClosed,
      @NonNull RelativeLayout relativeHeaderDiscountVariation,
      @NonNull RelativeLayout relativeHeaderOpensLater,
      @NonNull RelativeLayout relativeHeaderPushPromotion,
      @NonNull RelativeLayout relativeHeaderZeroShipping,
      @NonNull LinearLayout relativeLayoutShopMenu, @NonNull RelativeLayout relativePromoPP,
      @NonNull RatingView rvFoodRating, @NonNull RatingView rvServiceRating,
      @NonNull RatingView rvSpeedRating, @NonNull TextView textViewPromo,
      @NonNull PeyaButton textViewReviewCount) {
    this.rootView = rootView;
    this.ratingViewsContainer = ratingViewsContainer;
    this.relativeHeaderClosed = relativeHeaderClosed;
    this.relativeHeaderDiscountVariation = relativeHeaderDiscountVariation;
    this.relativeHeaderOpensLater = relativeHeaderOpensLater;
    this.relativeHeaderPushPromotion = relativeHeaderPushPromotion;
    this.relativeHeaderZeroShipping = relativeHeaderZeroShipping;
    this.relativeLayoutShopMenu = relativeLayoutShopMenu;
    this.relativePromoPP = relativePromoPP;
    this.rvFoodRating = rvFoodRating;
    this.rvServiceRating = rvServiceRating;
    this.rvSpeedRating = rvSpeedRating;
    this.textViewPromo = textViewPromo;
    this.textViewReviewCount = textViewReviewCount;
  }

  /**
   * Returns the view callers attach or display; the child fields all sit somewhere beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is a separate addView step.
   * With attachToParent true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout's own root, not the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in field order and stops at the first absent one. Example: if
   * ratingViewsContainer is found but relativeHeaderClosed is not, id still holds
   * R.id.relativeHeaderClosed at the break, the later views are never looked up, and the exception
   * names relativeHeaderClosed.
   */
  @NonNull
  public static FragmentMenuHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, never after, so at any break it names exactly the view
      // that failed.
      id = R.id.ratingViewsContainer;
      LinearLayout ratingViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingViewsContainer == null) {
        break missingId;
      }

      id = R.id.relativeHeaderClosed;
      RelativeLayout relativeHeaderClosed = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderClosed == null) {
        break missingId;
      }

      id = R.id.relativeHeaderDiscountVariation;
      RelativeLayout relativeHeaderDiscountVariation = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderDiscountVariation == null) {
        break missingId;
      }

      id = R.id.relativeHeaderOpensLater;
      RelativeLayout relativeHeaderOpensLater = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderOpensLater == null) {
        break missingId;
      }

      id = R.id.relativeHeaderPushPromotion;
      RelativeLayout relativeHeaderPushPromotion = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderPushPromotion == null) {
        break missingId;
      }

      id = R.id.relativeHeaderZeroShipping;
      RelativeLayout relativeHeaderZeroShipping = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderZeroShipping == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is taken, and the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout relativeLayoutShopMenu = (LinearLayout) rootView;

      id = R.id.relativePromoPP;
      RelativeLayout relativePromoPP = ViewBindings.findChildViewById(rootView, id);
      if (relativePromoPP == null) {
        break missingId;
      }

      id = R.id.rvFoodRating;
      RatingView rvFoodRating = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodRating == null) {
        break missingId;
      }

      id = R.id.rvServiceRating;
      RatingView rvServiceRating = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceRating == null) {
        break missingId;
      }

      id = R.id.rvSpeedRating;
      RatingView rvSpeedRating = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeedRating == null) {
        break missingId;
      }

      id = R.id.textViewPromo;
      TextView textViewPromo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromo == null) {
        break missingId;
      }

      id = R.id.textViewReviewCount;
      PeyaButton textViewReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast again for the rootView
      // field, so rootView and relativeLayoutShopMenu end up the same object.
      return new FragmentMenuHeaderBinding((LinearLayout) rootView, ratingViewsContainer,
          relativeHeaderClosed, relativeHeaderDiscountVariation, relativeHeaderOpensLater,
          relativeHeaderPushPromotion, relativeHeaderZeroShipping, relativeLayoutShopMenu,
          relativePromoPP, rvFoodRating, rvServiceRating, rvSpeedRating, textViewPromo,
          textViewReviewCount);
    }
    // Turns the numeric id into a readable name of the form package:type/entry, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break out of the labeled block, never after a successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
