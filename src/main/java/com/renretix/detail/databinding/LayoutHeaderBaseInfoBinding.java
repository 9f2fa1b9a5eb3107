package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.detail.R;

/**
 * View binding of layout_header_base_info, the tabbed header's base info: the second subtitle (the tooltip's anchor)
 * and the delivery info container.
 */
public final class LayoutHeaderBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deliveryInfoContainer;

  @NonNull
  public final TextView textSubtitle2;

  private LayoutHeaderBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout deliveryInfoContainer,
      @NonNull TextView textSubtitle2) {
    this.rootView = rootView;
    this.deliveryInfoContainer = deliveryInfoContainer;
    this.textSubtitle2 = textSubtitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBaseInfoBinding bind(@NonNull View rootView) {
    return new LayoutHeaderBaseInfoBinding((LinearLayout) rootView,
        (FrameLayout) rootView.findViewById(R.id.delivery_info_container),
        (TextView) rootView.findViewById(R.id.text_subtitle_2));
  }
}
