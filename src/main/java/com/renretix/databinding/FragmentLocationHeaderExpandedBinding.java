package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;

/**
 * View binding of fragment_location_header_expanded: the expanded location screen: its toolbar, its header and the list of the user's addresses. bind throws when one of its views is missing.
 */
public final class FragmentLocationHeaderExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressesRecycler;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final LocationHeaderExpandedHeaderBinding includeHeader;

  private FragmentLocationHeaderExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressesRecycler,
      @NonNull CustomPrimaryToolbar customPrimaryToolbar,
      @NonNull LocationHeaderExpandedHeaderBinding includeHeader) {
    this.rootView = rootView;
    this.addressesRecycler = addressesRecycler;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.includeHeader = includeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationHeaderExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationHeaderExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_header_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationHeaderExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressesRecycler;
      RecyclerView addressesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecycler == null) {
        break missingId;
      }

      id = R.id.customPrimaryToolbar;
      CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customPrimaryToolbar == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      View includeHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (includeHeaderView == null) {
        break missingId;
      }
      LocationHeaderExpandedHeaderBinding includeHeader = LocationHeaderExpandedHeaderBinding.bind(includeHeaderView);

      return new FragmentLocationHeaderExpandedBinding((LinearLayout) rootView, addressesRecycler, customPrimaryToolbar, includeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
