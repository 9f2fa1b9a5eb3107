/*
 * Connects the user_settings layout to typed fields. inflate reads the layout and passes its root
 * to bind, which looks up every required child by id, stores each one in a final field of a new
 * instance and returns that instance. Switches, cards, rows and labels are held directly, while
 * the two phone sections found by id are wrapped in their own binding objects. The instance keeps
 * no other state, and its fields point at the views of one inflated tree. If any lookup returns
 * null, bind throws instead of returning a partly filled object, naming the resource of the first
 * id that failed.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

/**
 * Implements ViewBinding so callers can use getRoot like any other binding; the private
 * constructor leaves bind as the only way to build one.
 */
public final class UserSettingsBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the view it is given to ScrollView, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field below is set once by the constructor and refers to a view inside the tree rooted at
   * rootView; since all are final, none can be swapped for a view from a later inflation.
   */
  @NonNull
  public final SwitchCompat checkBoxSettingsAutomaticPublish;

  @NonNull
  public final SwitchCompat checkBoxSettingsCommentReminder;

  @NonNull
  public final SwitchCompat checkBoxSettingsCommentReminderDevice;

  @NonNull
  public final SwitchCompat checkBoxSettingsNewsAndPromo;

  @NonNull
  public final SwitchCompat checkBoxSettingsNewsletter;

  @NonNull
  public final CardView emailSettingsCard;

  @NonNull
  public final ImageView imageViewSettingsDisclosure3;

  @NonNull
  public final ImageView imageViewSettingsDisclosureChangeEmail;

  @NonNull
  public final CardView personalSettingsCard;

  @NonNull
  public final RelativeLayout phoneField;

  /**
   * Binding for the section found under id phone_legacy, built by that class's bind from the found
   * view, so its children are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final ComponentMyaccountPhoneLegacyBinding phoneLegacy;

  /**
   * Same arrangement as phoneLegacy for the view found under id phone_new; both sections must be
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final ComponentMyaccountPhoneTwilioBinding phoneNew;

  @NonNull
  public final CardView phoneSettingsCard;

  @NonNull
  public final RelativeLayout relativeNoSmsFlow;

  @NonNull
  public final RelativeLayout relativeSettingsAutomaticPublish;

  @NonNull
  public final RelativeLayout relativeSettingsChangeEmail;

  @NonNull
  public final RelativeLayout relativeSettingsCommentReminder;

  @NonNull
  public final RelativeLayout relativeSettingsCommentReminderDevice;

  @NonNull
  public final RelativeLayout relativeSettingsNewsAndPromo;

  @NonNull
  public final RelativeLayout relativeSettingsNewsLetter;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ScrollView scrollViewSettings;

  @NonNull
  public final TextView textViewConfEmailNotifications;

  @NonNull
  public final TextView textViewSettingsAutomaticPublish;

  @NonNull
  public final TextView textViewSettingsChangeEmail;

  @NonNull
  public final TextView textViewSettingsCommentReminder;

  @NonNull
  public final TextView textViewSettingsCommentReminderDevice;

  @NonNull
  public final TextView textViewSettingsDeviceNotifications;

  @NonNull
  public final TextView textViewSettingsNewsAndPromo;

  @NonNull
  public final TextView textViewSettingsNewsletter;

  @NonNull
  public final TextView textViewSettingsNotifications;

  @NonNull
  public final TextView textViewSettingsNotificationsSelector;

  /**
   * Only stores its arguments; every null check happens in bind before this is called, which is
   * what lets each field carry NonNull.
   */
  private UserSettingsBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat checkBoxSettingsAutomaticPublish,
      @NonNull SwitchCompat checkBoxSettingsCommentReminder,
      @NonNull SwitchCompat checkBoxSettingsCommentReminderDevice,
      @NonNull SwitchCompat checkBoxSettingsNewsAndPromo,
      @NonNull SwitchCompat checkBoxSettingsNewsletter, @NonNull CardView emailSettingsCard,
      @NonNull ImageView imageViewSettingsDisclosure3,
      @NonNull ImageView imageViewSettingsDisclosureChangeEmail,
      @NonNull CardView personalSettingsCard, @NonNull RelativeLayout phoneField,
      @NonNull ComponentMyaccountPhoneLegacyBinding phoneLegacy,
      @NonNull ComponentMyaccountPhoneTwilioBinding phoneNew, @NonNull CardView phoneSettingsCard,
      @NonNull RelativeLayout relativeNoSmsFlow,
      @NonNull RelativeLayout relativeSettingsAutomaticPublish,
      @NonNull RelativeLayout relativeSettingsChangeEmail,
      @NonNull RelativeLayout relativeSettingsCommentReminder,
      @NonNull RelativeLayout relativeSettingsCommentReminderDevice,
      @NonNull RelativeLayout relativeSettingsNewsAndPromo,
      @NonNull RelativeLayout relativeSettingsNewsLetter, @NonNull ScrollView scrollViewSettings,
      @NonNull TextView textViewConfEmailNotifications,
      @NonNull TextView textViewSettingsAutomaticPublish,
      @NonNull TextView textViewSettingsChangeEmail,
      @NonNull TextView textViewSettingsCommentReminder,
      @NonNull TextView textViewSettingsCommentReminderDevice,
      @NonNull TextView textViewSettingsDeviceNotifications,
      @NonNull TextView textViewSettingsNewsAndPromo, @NonNull TextView textViewSettingsNewsletter,
      @NonNull TextView textViewSettingsNotifications,
      @NonNull TextView textViewSettingsNotificationsSelector) {
    this.rootView = rootView;
    this.checkBoxSettingsAutomaticPublish = checkBoxSettingsAutomaticPublish;
    this.checkBoxSettingsCommentReminder = checkBoxSettingsCommentReminder;
    this.checkBoxSettingsCommentReminderDevice = checkBoxSettingsCommentReminderDevice;
    this.checkBoxSettingsNewsAndPromo = checkBoxSettingsNewsAndPromo;
    this.checkBoxSettingsNewsletter = checkBoxSettingsNewsletter;
    this.emailSettingsCard = emailSettingsCard;
    this.imageViewSettingsDisclosure3 = imageViewSettingsDisclosure3;
    this.imageViewSettingsDisclosureChangeEmail = imageViewSettingsDisclosureChangeEmail;
    this.personalSettingsCard = personalSettingsCard;
    this.phoneField = phoneField;
    this.phoneLegacy = phoneLegacy;
    this.phoneNew = phoneNew;
    this.phoneSettingsCard = phoneSettingsCard;
    this.relativeNoSmsFlow = relativeNoSmsFlow;
    this.relativeSettingsAutomaticPublish = relativeSettingsAutomaticPublish;
    this.relativeSettingsChangeEmail = relativeSettingsChangeEmail;
    this.relativeSettingsCommentReminder = relativeSettingsCommentReminder;
    this.relativeSettingsCommentReminderDevice = relativeSettingsCommentReminderDevice;
    this.relativeSettingsNewsAndPromo = relativeSettingsNewsAndPromo;
    this.relativeSettingsNewsLetter = relativeSettingsNewsLetter;
    this.scrollViewSettings = scrollViewSettings;
    this.textViewConfEmailNotifications = textViewConfEmailNotifications;
    this.textViewSettingsAutomaticPublish = textViewSettingsAutomaticPublish;
    this.textViewSettingsChangeEmail = textViewSettingsChangeEmail;
    this.textViewSettingsCommentReminder = textViewSettingsCommentReminder;
    this.textViewSettingsCommentReminderDevice = textViewSettingsCommentReminderDevice;
    this.textViewSettingsDeviceNotifications = textViewSettingsDeviceNotifications;
    this.textViewSettingsNewsAndPromo = textViewSettingsNewsAndPromo;
    this.textViewSettingsNewsletter = textViewSettingsNewsletter;
    this.textViewSettingsNotifications = textViewSettingsNotifications;
    this.textViewSettingsNotificationsSelector = textViewSettingsNotificationsSelector;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and layout params from a
    // container are not applied to it.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call below
   * throws NullPointerException.
   */
  @NonNull
  public static UserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type without adding it yet; the add is done by hand below so bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout root, not parent, so lookups start at the inflated tree even after it
    // has been added to a larger one.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first absent one, so the error names
   * the earliest missing id in this list even if later ones are missing too. The view passed in
   * must be this layout's root, since it is cast to ScrollView.
   */
  @NonNull
  public static UserSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Every successful path leaves the block through the return at its end; a break skips that
    // return and falls through to the exception code after the block, with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.checkBoxSettingsAutomaticPublish;
      // findChildViewById searches below rootView and returns null when no view has this id; the
      // result is typed by the variable it is assigned to, so a view of another class under this
      // id fails with ClassCastException rather than null.
      SwitchCompat checkBoxSettingsAutomaticPublish = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSettingsAutomaticPublish == null) {
        break missingId;
      }

      id = R.id.checkBoxSettingsCommentReminder;
      SwitchCompat checkBoxSettingsCommentReminder = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSettingsCommentReminder == null) {
        break missingId;
      }

      id = R.id.checkBoxSettingsCommentReminderDevice;
      SwitchCompat checkBoxSettingsCommentReminderDevice = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSettingsCommentReminderDevice == null) {
        break missingId;
      }

      id = R.id.checkBoxSettingsNewsAndPromo;
      SwitchCompat checkBoxSettingsNewsAndPromo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSettingsNewsAndPromo == null) {
        break missingId;
      }

      id = R.id.checkBoxSettingsNewsletter;
      SwitchCompat checkBoxSettingsNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSettingsNewsletter == null) {
        break missingId;
      }

      id = R.id.emailSettingsCard;
      CardView emailSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (emailSettingsCard == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsDisclosure3;
      ImageView imageViewSettingsDisclosure3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingsDisclosure3 == null) {
        break missingId;
      }

      id = R.id.imageViewSettingsDisclosureChangeEmail;
      ImageView imageViewSettingsDisclosureChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingsDisclosureChangeEmail == null) {
        break missingId;
      }

      id = R.id.personalSettingsCard;
      CardView personalSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (personalSettingsCard == null) {
        break missingId;
      }

      id = R.id.phoneField;
      RelativeLayout phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.phone_legacy;
      // Looked up as a plain View because its children are bound by the nested binding class, not
      // by this one.
      View phoneLegacy = ViewBindings.findChildViewById(rootView, id);
      if (phoneLegacy == null) {
        break missingId;
      }
      // Wraps the found section right away, before any later id is looked up, so whatever the
      // nested bind does happens at this point in the sequence.
      ComponentMyaccountPhoneLegacyBinding binding_phoneLegacy = ComponentMyaccountPhoneLegacyBinding.bind(phoneLegacy);

      id = R.id.phone_new;
      View phoneNew = ViewBindings.findChildViewById(rootView, id);
      if (phoneNew == null) {
        break missingId;
      }
      // Same pattern for phone_new: look up as a View, check for null, then wrap it in its binding
      // type.
      ComponentMyaccountPhoneTwilioBinding binding_phoneNew = ComponentMyaccountPhoneTwilioBinding.bind(phoneNew);

      id = R.id.phoneSettingsCard;
      CardView phoneSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (phoneSettingsCard == null) {
        break missingId;
      }

      id = R.id.relativeNoSmsFlow;
      RelativeLayout relativeNoSmsFlow = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoSmsFlow == null) {
        break missingId;
      }

      id = R.id.relativeSettingsAutomaticPublish;
      RelativeLayout relativeSettingsAutomaticPublish = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettingsAutomaticPublish == null) {
        break missingId;
      }

      id = R.id.relativeSettingsChangeEmail;
      RelativeLayout relativeSettingsChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettingsChangeEmail == null) {
        break missingId;
      }

      id = R.id.relativeSettingsCommentReminder;
      RelativeLayout relativeSettingsCommentReminder = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettingsCommentReminder == null) {
        break missingId;
      }

      id = R.id.relativeSettingsCommentReminderDevice;
      RelativeLayout relativeSettingsCommentReminderDevice = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettingsCommentReminderDevice == null) {
        break missingId;
      }

      id = R.id.relativeSettingsNewsAndPromo;
      RelativeLayout relativeSettingsNewsAndPromo = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettingsNewsAndPromo == null) {
        break missingId;
      }

      id = R.id.relativeSettingsNewsLetter;
      RelativeLayout relativeSettingsNewsLetter = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettingsNewsLetter == null) {
        break missingId;
      }

      // The root itself is used here with no lookup or null check, so this field can never be the
      // missing one; the cast has the same requirement as the one passed to the constructor.
      ScrollView scrollViewSettings = (ScrollView) rootView;

      id = R.id.textView_conf_email_notifications;
      TextView textViewConfEmailNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfEmailNotifications == null) {
        break missingId;
      }

      id = R.id.textViewSettingsAutomaticPublish;
      TextView textViewSettingsAutomaticPublish = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsAutomaticPublish == null) {
        break missingId;
      }

      id = R.id.textViewSettingsChangeEmail;
      TextView textViewSettingsChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsChangeEmail == null) {
        break missingId;
      }

      id = R.id.textViewSettingsCommentReminder;
      TextView textViewSettingsCommentReminder = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsCommentReminder == null) {
        break missingId;
      }

      id = R.id.textViewSettingsCommentReminderDevice;
      TextView textViewSettingsCommentReminderDevice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsCommentReminderDevice == null) {
        break missingId;
      }

      id = R.id.textViewSettingsDeviceNotifications;
      TextView textViewSettingsDeviceNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsDeviceNotifications == null) {
        break missingId;
      }

      id = R.id.textViewSettingsNewsAndPromo;
      TextView textViewSettingsNewsAndPromo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsNewsAndPromo == null) {
        break missingId;
      }

      id = R.id.textViewSettingsNewsletter;
      TextView textViewSettingsNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsNewsletter == null) {
        break missingId;
      }

      id = R.id.textViewSettingsNotifications;
      TextView textViewSettingsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsNotifications == null) {
        break missingId;
      }

      id = R.id.textViewSettingsNotificationsSelector;
      TextView textViewSettingsNotificationsSelector = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsNotificationsSelector == null) {
        break missingId;
      }

      // Reached only after all 30 id lookups return non-null. The argument order must match the
      // constructor's parameter list, and same-typed neighbours such as the five switches would
      // still compile if swapped.
      return new UserSettingsBinding((ScrollView) rootView, checkBoxSettingsAutomaticPublish,
          checkBoxSettingsCommentReminder, checkBoxSettingsCommentReminderDevice,
          checkBoxSettingsNewsAndPromo, checkBoxSettingsNewsletter, emailSettingsCard,
          imageViewSettingsDisclosure3, imageViewSettingsDisclosureChangeEmail, personalSettingsCard,
          phoneField, binding_phoneLegacy, binding_phoneNew, phoneSettingsCard, relativeNoSmsFlow,
          relativeSettingsAutomaticPublish, relativeSettingsChangeEmail,
          relativeSettingsCommentReminder, relativeSettingsCommentReminderDevice,
          relativeSettingsNewsAndPromo, relativeSettingsNewsLetter, scrollViewSettings,
          textViewConfEmailNotifications, textViewSettingsAutomaticPublish, textViewSettingsChangeEmail,
          textViewSettingsCommentReminder, textViewSettingsCommentReminderDevice,
          textViewSettingsDeviceNotifications, textViewSettingsNewsAndPromo, textViewSettingsNewsletter,
          textViewSettingsNotifications, textViewSettingsNotificationsSelector);
    }
    // getResourceName turns the int id into its full resource name. If the phoneField lookup
    // failed, for example, the message names a resource of the form package:id/phoneField, which
    // is easier to match to the layout than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the NonNull return; the message is the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
