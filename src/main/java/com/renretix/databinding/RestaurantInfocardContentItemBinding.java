/*
 * Binds R.layout.restaurant_infocard_content_item, whose LinearLayout root holds an image view and
 * a text view. The root doubles as contentInfocardContainer, and bind requires both children by id
 * before constructing, throwing with the missing id's name otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

/**
 * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to create
 * an instance of this class.
 */
public final class RestaurantInfocardContentItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentInfocardContainer;

  @NonNull
  public final ImageView contentInfocardImageTags;

  @NonNull
  public final TextView contentInfocardTextTags;

  private RestaurantInfocardContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentInfocardContainer, @NonNull ImageView contentInfocardImageTags,
      @NonNull TextView contentInfocardTextTags) {
    this.rootView = rootView;
    this.contentInfocardContainer = contentInfocardContainer;
    this.contentInfocardImageTags = contentInfocardImageTags;
    this.contentInfocardTextTags = contentInfocardTextTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantInfocardContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantInfocardContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the LinearLayout root that bind expects; the
    // parent only supplies layout params unless attachToParent asks for the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.restaurant_infocard_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantInfocardContentItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-view check can run.
      LinearLayout contentInfocardContainer = (LinearLayout) rootView;

      id = R.id.content_infocard_image_tags;
      ImageView contentInfocardImageTags = ViewBindings.findChildViewById(rootView, id);
      if (contentInfocardImageTags == null) {
        break missingId;
      }

      // Checked after the image, so if both are missing the message names
      // content_infocard_image_tags.
      id = R.id.content_infocard_text_tags;
      TextView contentInfocardTextTags = ViewBindings.findChildViewById(rootView, id);
      if (contentInfocardTextTags == null) {
        break missingId;
      }

      return new RestaurantInfocardContentItemBinding((LinearLayout) rootView,
          contentInfocardContainer, contentInfocardImageTags, contentInfocardTextTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
