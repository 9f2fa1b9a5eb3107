package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.baseui.components.peyamap.PeyaMapView;
import com.renretix.location_flows.R;

/**
 * View binding of location_flow_fragment_validation_map: the validation map screen's map view in a frame.
 */
public final class LocationFlowFragmentValidationMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PeyaMapView locationValidationMap;

  private LocationFlowFragmentValidationMapBinding(@NonNull FrameLayout rootView,
      @NonNull PeyaMapView locationValidationMap) {
    this.rootView = rootView;
    this.locationValidationMap = locationValidationMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFlowFragmentValidationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFlowFragmentValidationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_flow_fragment_validation_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFlowFragmentValidationMapBinding bind(@NonNull View rootView) {
    int id = R.id.location_validation_map;
    PeyaMapView locationValidationMap = rootView.findViewById(id);
    if (locationValidationMap == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LocationFlowFragmentValidationMapBinding((FrameLayout) rootView, locationValidationMap);
  }
}
