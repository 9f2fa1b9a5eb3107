package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.renretix.location_flows.R;

/**
 * View binding of location_flow_item_my_addresses: one saved address row of the addresses list, a swipe layout whose
 * hidden side holds the delete button and whose main side holds the address texts and the select button.
 */
public final class LocationFlowItemMyAddressesBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView alias;

  @NonNull
  public final ImageView btnDeleteAddress;

  @NonNull
  public final ImageView btnGoToHome;

  @NonNull
  public final TextView reference;

  @NonNull
  public final RelativeLayout relativeLayoutCartItem;

  @NonNull
  public final TextView streetInformation;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  private LocationFlowItemMyAddressesBinding(@NonNull SwipeRevealLayout rootView, @NonNull TextView alias,
      @NonNull ImageView btnDeleteAddress, @NonNull ImageView btnGoToHome, @NonNull TextView reference,
      @NonNull RelativeLayout relativeLayoutCartItem, @NonNull TextView streetInformation,
      @NonNull SwipeRevealLayout swipeRevealLayout) {
    this.rootView = rootView;
    this.alias = alias;
    this.btnDeleteAddress = btnDeleteAddress;
    this.btnGoToHome = btnGoToHome;
    this.reference = reference;
    this.relativeLayoutCartItem = relativeLayoutCartItem;
    this.streetInformation = streetInformation;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFlowItemMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationFlowItemMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_flow_item_my_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFlowItemMyAddressesBinding bind(@NonNull View rootView) {
    // The views are looked up by id; a missing one names its id in the exception.
    int id = R.id.alias;
    missingId: {
      TextView alias = rootView.findViewById(id);
      if (alias == null) break missingId;
      id = R.id.btn_delete_address;
      ImageView btnDeleteAddress = rootView.findViewById(id);
      if (btnDeleteAddress == null) break missingId;
      id = R.id.btn_go_to_home;
      ImageView btnGoToHome = rootView.findViewById(id);
      if (btnGoToHome == null) break missingId;
      id = R.id.reference;
      TextView reference = rootView.findViewById(id);
      if (reference == null) break missingId;
      id = R.id.relative_layout_cart_item;
      RelativeLayout relativeLayoutCartItem = rootView.findViewById(id);
      if (relativeLayoutCartItem == null) break missingId;
      id = R.id.street_information;
      TextView streetInformation = rootView.findViewById(id);
      if (streetInformation == null) break missingId;
      SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;
      return new LocationFlowItemMyAddressesBinding((SwipeRevealLayout) rootView, alias, btnDeleteAddress,
          btnGoToHome, reference, relativeLayoutCartItem, streetInformation, swipeRevealLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
