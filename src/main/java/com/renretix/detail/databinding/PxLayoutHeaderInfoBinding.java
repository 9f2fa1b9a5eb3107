package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.detail.R;

/**
 * View binding of px_layout_header_info, the px headers' shop info: its title, the favorite, information and share
 * buttons, the tags row and the delivery info container.
 */
public final class PxLayoutHeaderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deliveryInfoContainer;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final TextView textTitle;

  private PxLayoutHeaderInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout deliveryInfoContainer,
      @NonNull ImageView favorite, @NonNull ImageView info, @NonNull ImageView share,
      @NonNull LinearLayout tagsContainer, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.deliveryInfoContainer = deliveryInfoContainer;
    this.favorite = favorite;
    this.info = info;
    this.share = share;
    this.tagsContainer = tagsContainer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PxLayoutHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PxLayoutHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.px_layout_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PxLayoutHeaderInfoBinding bind(@NonNull View rootView) {
    return new PxLayoutHeaderInfoBinding((LinearLayout) rootView,
        (FrameLayout) rootView.findViewById(R.id.delivery_info_container),
        (ImageView) rootView.findViewById(R.id.favorite),
        (ImageView) rootView.findViewById(R.id.info),
        (ImageView) rootView.findViewById(R.id.share),
        (LinearLayout) rootView.findViewById(R.id.tags_container),
        (TextView) rootView.findViewById(R.id.text_title));
  }
}
