/*
 * Holds typed references to the notification widget layout: a counter text view and an icon under
 * a ConstraintLayout root. The inflate overloads build R.layout.layout_notification_widget and end
 * in bind. bind finds both children and builds the binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.renretix.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.notification_center.R;

public final class LayoutNotificationWidgetBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind, so this layout's root must be a ConstraintLayout, unlike the
   * other bindings here, which use RelativeLayout or LinearLayout roots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationCounter;

  @NonNull
  public final ImageView widgetIcon;

  private LayoutNotificationWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationCounter, @NonNull ImageView widgetIcon) {
    this.rootView = rootView;
    this.notificationCounter = notificationCounter;
    this.widgetIcon = widgetIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so that layout params fit it, but not yet attached.
    View root = inflater.inflate(R.layout.layout_notification_widget, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationWidgetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The counter is looked up first, so if both views are missing, the message names
    // notification_counter.
    missingId: {
      id = R.id.notification_counter;
      // Assigning the result to TextView casts it, so a view with this id but another type throws
      // ClassCastException.
      TextView notificationCounter = ViewBindings.findChildViewById(rootView, id);
      if (notificationCounter == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      ImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a ConstraintLayout throws
      // here.
      return new LayoutNotificationWidgetBinding((ConstraintLayout) rootView, notificationCounter,
          widgetIcon);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
