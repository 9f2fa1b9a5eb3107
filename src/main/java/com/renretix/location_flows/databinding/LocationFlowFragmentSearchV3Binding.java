package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renretix.location_flows.R;
import com.renretix.location_flows.address_search.delivery.customviews.BannerGpsStatusView;
import com.renretix.location_flows.address_search.delivery.customviews.MapDetailBottomSheet;

/**
 * View binding of location_flow_fragment_search_v3: the location search screen's map, its GPS and out-of-country
 * banners, the address bottom sheet and the container of the autocomplete and confirmation screens.
 */
public final class LocationFlowFragmentSearchV3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout autocompleteContent;

  @NonNull
  public final MapDetailBottomSheet bottomSheet;

  @NonNull
  public final BannerGpsStatusView locationFlowBanner;

  @NonNull
  public final LocationFlowOutOfCountrtBannerBinding locationFlowBannerOutOfCountry;

  @NonNull
  public final FrameLayout mapContent;

  private LocationFlowFragmentSearchV3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout autocompleteContent, @NonNull MapDetailBottomSheet bottomSheet,
      @NonNull BannerGpsStatusView locationFlowBanner,
      @NonNull LocationFlowOutOfCountrtBannerBinding locationFlowBannerOutOfCountry,
      @NonNull FrameLayout mapContent) {
    this.rootView = rootView;
    this.autocompleteContent = autocompleteContent;
    this.bottomSheet = bottomSheet;
    this.locationFlowBanner = locationFlowBanner;
    this.locationFlowBannerOutOfCountry = locationFlowBannerOutOfCountry;
    this.mapContent = mapContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFlowFragmentSearchV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFlowFragmentSearchV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_flow_fragment_search_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFlowFragmentSearchV3Binding bind(@NonNull View rootView) {
    int id = R.id.autocomplete_content;
    missingId: {
      FrameLayout autocompleteContent = rootView.findViewById(id);
      if (autocompleteContent == null) break missingId;
      id = R.id.bottom_sheet;
      MapDetailBottomSheet bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) break missingId;
      id = R.id.location_flow_banner;
      BannerGpsStatusView locationFlowBanner = rootView.findViewById(id);
      if (locationFlowBanner == null) break missingId;
      id = R.id.location_flow_banner_out_of_country;
      View locationFlowBannerOutOfCountry = rootView.findViewById(id);
      if (locationFlowBannerOutOfCountry == null) break missingId;
      // The included banner is a data-binding layout: its generated binding is built on the included root.
      LocationFlowOutOfCountrtBannerBinding binding_locationFlowBannerOutOfCountry =
          new LocationFlowOutOfCountrtBannerBindingImpl(null, locationFlowBannerOutOfCountry);
      id = R.id.map_content;
      FrameLayout mapContent = rootView.findViewById(id);
      if (mapContent == null) break missingId;
      return new LocationFlowFragmentSearchV3Binding((CoordinatorLayout) rootView, autocompleteContent,
          bottomSheet, locationFlowBanner, binding_locationFlowBannerOutOfCountry, mapContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
