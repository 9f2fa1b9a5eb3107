/*
 * Binds the my_account_logout_from_all_devices layout: a ConstraintLayout root, also exposed as
 * logoutAllDevices, holding an ImageFilterView and two TextViews. The inflate overloads create the
 * view tree and delegate to bind. bind resolves the three children by id in order and casts the
 * root between the first and second lookups. It returns a holder only when every child is present;
 * otherwise it throws, naming the missing id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class MyAccountLogoutFromAllDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView icCloseAllSessions;

  @NonNull
  public final ConstraintLayout logoutAllDevices;

  @NonNull
  public final TextView myAccountLogoutAllDevicesDescription;

  @NonNull
  public final TextView myAccountLogoutAllDevicesText;

  private MyAccountLogoutFromAllDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView icCloseAllSessions, @NonNull ConstraintLayout logoutAllDevices,
      @NonNull TextView myAccountLogoutAllDevicesDescription,
      @NonNull TextView myAccountLogoutAllDevicesText) {
    this.rootView = rootView;
    this.icCloseAllSessions = icCloseAllSessions;
    this.logoutAllDevices = logoutAllDevices;
    this.myAccountLogoutAllDevicesDescription = myAccountLogoutAllDevicesDescription;
    this.myAccountLogoutAllDevicesText = myAccountLogoutAllDevicesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountLogoutFromAllDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountLogoutFromAllDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_account_logout_from_all_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountLogoutFromAllDevicesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id in "id" for the error message.
    int id;
    missingId: {
      // Searching starts at the root's children, so this id must be on a descendant view.
      id = R.id.icCloseAllSessions;
      ImageFilterView icCloseAllSessions = ViewBindings.findChildViewById(rootView, id);
      if (icCloseAllSessions == null) {
        break missingId;
      }

      // The root cast sits after the icon lookup. A layout lacking icCloseAllSessions therefore
      // reports the missing id even when its root is not a ConstraintLayout. With the icon
      // present, a wrong root type fails here with ClassCastException instead.
      ConstraintLayout logoutAllDevices = (ConstraintLayout) rootView;

      id = R.id.my_account_logout_all_devices_description;
      TextView myAccountLogoutAllDevicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLogoutAllDevicesDescription == null) {
        break missingId;
      }

      id = R.id.my_account_logout_all_devices_text;
      TextView myAccountLogoutAllDevicesText = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLogoutAllDevicesText == null) {
        break missingId;
      }

      // logoutAllDevices and the rootView field refer to the same view, so getRoot() and
      // logoutAllDevices are interchangeable.
      return new MyAccountLogoutFromAllDevicesBinding((ConstraintLayout) rootView, icCloseAllSessions,
          logoutAllDevices, myAccountLogoutAllDevicesDescription, myAccountLogoutAllDevicesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
