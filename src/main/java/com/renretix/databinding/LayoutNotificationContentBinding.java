/*
 * Wraps the notification settings content layout, whose root must be a LinearLayout, and exposes
 * its eleven required child views as public fields. Instances are created only through bind,
 * either on an existing view or after inflate builds the tree. bind looks up every child in a
 * fixed order and either returns a binding with every child field set or throws, naming the first
 * view it could not find.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class LayoutNotificationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout phoneActivationCell;

  @NonNull
  public final SwitchCompat phoneActivationSwitch;

  @NonNull
  public final TextView phoneActivationTitle;

  @NonNull
  public final RelativeLayout relativeNotificationsEmail;

  @NonNull
  public final TextView smsActivationValue;

  @NonNull
  public final TextView smsNotificationNumber;

  @NonNull
  public final TextView smsNotificationTitle;

  @NonNull
  public final RelativeLayout smsNotificationsCell;

  @NonNull
  public final TextView textViewNotificationEmail;

  @NonNull
  public final TextView textViewNotificationEmailMessage;

  @NonNull
  public final TextView textViewNotificationTitle;

  /**
   * Private, so bind is the only caller, and each child it receives has already been checked for
   * null.
   */
  private LayoutNotificationContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout phoneActivationCell, @NonNull SwitchCompat phoneActivationSwitch,
      @NonNull TextView phoneActivationTitle, @NonNull RelativeLayout relativeNotificationsEmail,
      @NonNull TextView smsActivationValue, @NonNull TextView smsNotificationNumber,
      @NonNull TextView smsNotificationTitle, @NonNull RelativeLayout smsNotificationsCell,
      @NonNull TextView textViewNotificationEmail,
      @NonNull TextView textViewNotificationEmailMessage,
      @NonNull TextView textViewNotificationTitle) {
    this.rootView = rootView;
    this.phoneActivationCell = phoneActivationCell;
    this.phoneActivationSwitch = phoneActivationSwitch;
    this.phoneActivationTitle = phoneActivationTitle;
    this.relativeNotificationsEmail = relativeNotificationsEmail;
    this.smsActivationValue = smsActivationValue;
    this.smsNotificationNumber = smsNotificationNumber;
    this.smsNotificationTitle = smsNotificationTitle;
    this.smsNotificationsCell = smsNotificationsCell;
    this.textViewNotificationEmail = textViewNotificationEmail;
    this.textViewNotificationEmailMessage = textViewNotificationEmailMessage;
    this.textViewNotificationTitle = textViewNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationContentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Lookups run in this order and stop at the first null; for example, if phone_activation_cell
    // and phone_activation_switch are found but phone_activation_title is not, id stays
    // R.id.phone_activation_title and the remaining lookups are skipped.
    missingId: {
      id = R.id.phone_activation_cell;
      RelativeLayout phoneActivationCell = ViewBindings.findChildViewById(rootView, id);
      if (phoneActivationCell == null) {
        break missingId;
      }

      id = R.id.phone_activation_switch;
      SwitchCompat phoneActivationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (phoneActivationSwitch == null) {
        break missingId;
      }

      id = R.id.phone_activation_title;
      TextView phoneActivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneActivationTitle == null) {
        break missingId;
      }

      id = R.id.relativeNotificationsEmail;
      RelativeLayout relativeNotificationsEmail = ViewBindings.findChildViewById(rootView, id);
      if (relativeNotificationsEmail == null) {
        break missingId;
      }

      id = R.id.sms_activation_value;
      TextView smsActivationValue = ViewBindings.findChildViewById(rootView, id);
      if (smsActivationValue == null) {
        break missingId;
      }

      id = R.id.sms_notification_number;
      TextView smsNotificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationNumber == null) {
        break missingId;
      }

      id = R.id.sms_notification_title;
      TextView smsNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationTitle == null) {
        break missingId;
      }

      id = R.id.sms_notifications_cell;
      RelativeLayout smsNotificationsCell = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationsCell == null) {
        break missingId;
      }

      id = R.id.textViewNotificationEmail;
      TextView textViewNotificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationEmail == null) {
        break missingId;
      }

      id = R.id.textViewNotificationEmailMessage;
      TextView textViewNotificationEmailMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationEmailMessage == null) {
        break missingId;
      }

      id = R.id.textViewNotificationTitle;
      TextView textViewNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new LayoutNotificationContentBinding((LinearLayout) rootView, phoneActivationCell,
          phoneActivationSwitch, phoneActivationTitle, relativeNotificationsEmail,
          smsActivationValue, smsNotificationNumber, smsNotificationTitle, smsNotificationsCell,
          textViewNotificationEmail, textViewNotificationEmailMessage,
          textViewNotificationTitle);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the failed
    // id, which the exception message carries.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
