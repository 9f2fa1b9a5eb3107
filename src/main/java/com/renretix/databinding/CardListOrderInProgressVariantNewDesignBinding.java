/*
 * Holds typed references to the image, text, container and separator views of the
 * card_list_order_in_progress_variant_new_design layout, whose root must be a LinearLayout.
 * inflate builds the layout and passes its root to bind, and bind can also be called on an
 * existing view. bind checks nine child IDs one after another and stops at the first that is
 * absent, throwing with that ID's resource name. The root is also exposed as
 * mainContainerLayotNewUI, so that field and getRoot() return the same object.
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

public final class CardListOrderInProgressVariantNewDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAllNewUi;

  @NonNull
  public final ImageView imageViewClockNewUi;

  @NonNull
  public final ImageView imageViewWarning;

  @NonNull
  public final ConstraintLayout layoutContainerNewUi;

  /**
   * Filled by casting the root in bind rather than by an ID lookup, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout mainContainerLayotNewUI;

  @NonNull
  public final TextView textViewOptionNewUi;

  @NonNull
  public final TextView textViewRestaurantNameNewUi;

  @NonNull
  public final TextView textViewStateNewUi;

  @NonNull
  public final TextView textViewTimeNewUi;

  @NonNull
  public final View viewSeparatorNewUi;

  /**
   * Private, so only bind creates instances, and it does so only once every looked-up view is
   * non-null.
   */
  private CardListOrderInProgressVariantNewDesignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAllNewUi, @NonNull ImageView imageViewClockNewUi,
      @NonNull ImageView imageViewWarning, @NonNull ConstraintLayout layoutContainerNewUi,
      @NonNull LinearLayout mainContainerLayotNewUI, @NonNull TextView textViewOptionNewUi,
      @NonNull TextView textViewRestaurantNameNewUi, @NonNull TextView textViewStateNewUi,
      @NonNull TextView textViewTimeNewUi, @NonNull View viewSeparatorNewUi) {
    this.rootView = rootView;
    this.imageViewAllNewUi = imageViewAllNewUi;
    this.imageViewClockNewUi = imageViewClockNewUi;
    this.imageViewWarning = imageViewWarning;
    this.layoutContainerNewUi = layoutContainerNewUi;
    this.mainContainerLayotNewUI = mainContainerLayotNewUI;
    this.textViewOptionNewUi = textViewOptionNewUi;
    this.textViewRestaurantNameNewUi = textViewRestaurantNameNewUi;
    this.textViewStateNewUi = textViewStateNewUi;
    this.textViewTimeNewUi = textViewTimeNewUi;
    this.viewSeparatorNewUi = viewSeparatorNewUi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListOrderInProgressVariantNewDesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListOrderInProgressVariantNewDesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind needs to cast; parent, when
    // given, only supplies layout params here. With attachToParent true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.card_list_order_in_progress_variant_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListOrderInProgressVariantNewDesignBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first that returns null decides which ID the exception
      // names.
      id = R.id.imageViewAllNewUi;
      ImageView imageViewAllNewUi = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAllNewUi == null) {
        break missingId;
      }

      id = R.id.imageViewClockNewUi;
      ImageView imageViewClockNewUi = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClockNewUi == null) {
        break missingId;
      }

      id = R.id.imageViewWarning;
      ImageView imageViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWarning == null) {
        break missingId;
      }

      id = R.id.layoutContainerNewUi;
      ConstraintLayout layoutContainerNewUi = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerNewUi == null) {
        break missingId;
      }

      // No lookup and no null check here, and id is not updated, so this step can never trigger
      // the missing-view error; a root that is not a LinearLayout throws ClassCastException right
      // here instead, before the remaining lookups.
      LinearLayout mainContainerLayotNewUI = (LinearLayout) rootView;

      id = R.id.textViewOptionNewUi;
      TextView textViewOptionNewUi = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptionNewUi == null) {
        break missingId;
      }

      id = R.id.textViewRestaurantNameNewUi;
      TextView textViewRestaurantNameNewUi = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestaurantNameNewUi == null) {
        break missingId;
      }

      id = R.id.textViewStateNewUi;
      TextView textViewStateNewUi = ViewBindings.findChildViewById(rootView, id);
      if (textViewStateNewUi == null) {
        break missingId;
      }

      id = R.id.textViewTimeNewUi;
      TextView textViewTimeNewUi = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimeNewUi == null) {
        break missingId;
      }

      id = R.id.viewSeparatorNewUi;
      View viewSeparatorNewUi = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorNewUi == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it was already proven to be a
      // LinearLayout at the earlier cast.
      return new CardListOrderInProgressVariantNewDesignBinding((LinearLayout) rootView,
          imageViewAllNewUi, imageViewClockNewUi, imageViewWarning, layoutContainerNewUi,
          mainContainerLayotNewUI, textViewOptionNewUi, textViewRestaurantNameNewUi,
          textViewStateNewUi, textViewTimeNewUi, viewSeparatorNewUi);
    }
    // id still holds the value set just before the failed lookup; for example, if only
    // textViewStateNewUi is absent, the message names R.id.textViewStateNewUi, after the checks on
    // the option and restaurant name views have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
