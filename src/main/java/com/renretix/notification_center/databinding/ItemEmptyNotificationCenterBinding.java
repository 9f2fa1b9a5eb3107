/*
 * Holds only the root of the empty notification center layout, a LinearLayout with no child
 * lookups. inflate builds R.layout.item_empty_notification_center, optionally adds it to a parent,
 * and passes it to bind, which checks it for null and casts it.
 */
package com.renretix.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.notification_center.R;

public final class ItemEmptyNotificationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmptyNotificationCenterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; it is attached below when asked.
    View root = inflater.inflate(R.layout.item_empty_notification_center, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyNotificationCenterBinding bind(@NonNull View rootView) {
    // Fails on a null root with the message "rootView", before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemEmptyNotificationCenterBinding((LinearLayout) rootView);
  }
}
