/*
 * Holds typed references to the notifications screen's root RelativeLayout and five descendants: a
 * send button, a coordinator layout, a custom toolbar, a content layout and a scroll view. inflate
 * builds the tree without attaching it, optionally adds it to a parent, and passes it to bind.
 * bind looks up each descendant by ID in a fixed order, then either builds the instance or throws,
 * naming the first ID that was absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;

public final class UserNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton buttonSendOrder;

  @NonNull
  public final CoordinatorLayout coordinationLayout;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final NestedScrollView scrollViewNotifications;

  private UserNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull PeyaButton buttonSendOrder, @NonNull CoordinatorLayout coordinationLayout,
      @NonNull CustomPrimaryToolbar customPrimaryToolbar, @NonNull LinearLayout layoutContent,
      @NonNull NestedScrollView scrollViewNotifications) {
    this.rootView = rootView;
    this.buttonSendOrder = buttonSendOrder;
    this.coordinationLayout = coordinationLayout;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.layoutContent = layoutContent;
    this.scrollViewNotifications = scrollViewNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself rather than parent, which
    // is the view bind needs. Attaching is done by the explicit addView, so attachToParent true
    // with a null parent would throw there.
    View root = inflater.inflate(R.layout.user_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. For example, if buttonSendOrder is found but coordinationLayout is not, the
    // message is built from the coordinationLayout resource name.
    missingId: {
      id = R.id.buttonSendOrder;
      PeyaButton buttonSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendOrder == null) {
        break missingId;
      }
      id = R.id.coordinationLayout;
      CoordinatorLayout coordinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinationLayout == null) {
        break missingId;
      }
      // This ID comes from the fintech_checkout module's R class rather than this package's R, so
      // the toolbar in the layout must carry that module's ID.
      id = com.renretix.fintech_checkout.R.id.custom_primary_toolbar;
      CustomPrimaryToolbar customPrimaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customPrimaryToolbar == null) {
        break missingId;
      }
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.scrollViewNotifications;
      NestedScrollView scrollViewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewNotifications == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new UserNotificationsBinding((RelativeLayout) rootView, buttonSendOrder,
          coordinationLayout, customPrimaryToolbar, layoutContent, scrollViewNotifications);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
