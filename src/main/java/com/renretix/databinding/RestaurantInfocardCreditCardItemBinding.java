/*
 * Binds R.layout.restaurant_infocard_credit_card_item, a LinearLayout root plus an
 * AppCompatImageView and a TextView found by id. It uses the same two ids,
 * content_infocard_image_tags and content_infocard_text_tags, as the content item binding but
 * expects an AppCompatImageView for the image. inflate hands the new tree to bind, which builds
 * the instance only when both children exist.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

/**
 * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to create
 * an instance of this class.
 */
public final class RestaurantInfocardCreditCardItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentInfocardContainer;

  @NonNull
  public final AppCompatImageView contentInfocardImageTags;

  @NonNull
  public final TextView contentInfocardTextTags;

  private RestaurantInfocardCreditCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentInfocardContainer,
      @NonNull AppCompatImageView contentInfocardImageTags,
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
  public static RestaurantInfocardCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantInfocardCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, keeping the returned view the inflated root; attachment, when
    // requested, is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.restaurant_infocard_credit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantInfocardCreditCardItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    missingId: {
      LinearLayout contentInfocardContainer = (LinearLayout) rootView;

      id = R.id.content_infocard_image_tags;
      AppCompatImageView contentInfocardImageTags = ViewBindings.findChildViewById(rootView, id);
      if (contentInfocardImageTags == null) {
        break missingId;
      }

      id = R.id.content_infocard_text_tags;
      TextView contentInfocardTextTags = ViewBindings.findChildViewById(rootView, id);
      if (contentInfocardTextTags == null) {
        break missingId;
      }

      return new RestaurantInfocardCreditCardItemBinding((LinearLayout) rootView,
          contentInfocardContainer, contentInfocardImageTags, contentInfocardTextTags);
    }
    // Reached only when a lookup returned null; id then names that view, for example
    // content_infocard_text_tags if the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
