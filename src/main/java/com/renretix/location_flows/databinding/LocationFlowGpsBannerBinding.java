package com.renretix.location_flows.databinding;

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

import com.renretix.location_flows.R;

/**
 * View binding of location_flow_gps_banner: the search map's banner asking to turn the location on (its text, the
 * settings action and the close button).
 */
public final class LocationFlowGpsBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout gpsBannerAlert;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final TextView tvGoToSettings;

  private LocationFlowGpsBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImageView,
      @NonNull LinearLayout gpsBannerAlert, @NonNull TextView notificationTextView, @NonNull TextView tvGoToSettings) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.gpsBannerAlert = gpsBannerAlert;
    this.notificationTextView = notificationTextView;
    this.tvGoToSettings = tvGoToSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFlowGpsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFlowGpsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_flow_gps_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFlowGpsBannerBinding bind(@NonNull View rootView) {
    int id = R.id.close_image_view;
    missingId: {
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) break missingId;
      id = R.id.gps_banner_alert;
      LinearLayout gpsBannerAlert = rootView.findViewById(id);
      if (gpsBannerAlert == null) break missingId;
      id = R.id.notification_text_view;
      TextView notificationTextView = rootView.findViewById(id);
      if (notificationTextView == null) break missingId;
      id = R.id.tv_go_to_settings;
      TextView tvGoToSettings = rootView.findViewById(id);
      if (tvGoToSettings == null) break missingId;
      return new LocationFlowGpsBannerBinding((FrameLayout) rootView, closeImageView, gpsBannerAlert,
          notificationTextView, tvGoToSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
