/*
 * Binds the SMS entry dialog, with fields for two action buttons, the code and prefix inputs, a
 * clear-input icon, the button row, header, warning and subtitle texts, and two RelativeLayouts.
 * inflate creates the tree and passes its root to bind. bind looks up ten children by id and stops
 * at the first absent one. Otherwise it builds the binding, with the root cast in as well.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

/**
 * A view binding class for the layout file 'dialog_sms.xml'.
 */
public final class DialogSmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton buttonAceptarSMS;

  @NonNull
  public final PeyaButton buttonCancelarSMS;

  @NonNull
  public final EditText editTextSMS;

  @NonNull
  public final EditText editTextSMSPrefix;

  @NonNull
  public final ImageView imageViewCancelInput;

  @NonNull
  public final LinearLayout linearLayoutSMSButtons;

  /**
   * Holds the root view itself, the same object as rootView; bind casts it in rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSMS;

  /**
   * Differs from relativeLayoutSMS only by letter case but is a separate view: a child found by
   * R.id.relativeLayoutSms, not the root.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSms;

  @NonNull
  public final TextView textViewSMSHeader;

  @NonNull
  public final TextView textViewSMSWarning;

  @NonNull
  public final TextView textViewSubtitle;

  private DialogSmsBinding(@NonNull RelativeLayout rootView, @NonNull PeyaButton buttonAceptarSMS,
      @NonNull PeyaButton buttonCancelarSMS, @NonNull EditText editTextSMS,
      @NonNull EditText editTextSMSPrefix, @NonNull ImageView imageViewCancelInput,
      @NonNull LinearLayout linearLayoutSMSButtons, @NonNull RelativeLayout relativeLayoutSMS,
      @NonNull RelativeLayout relativeLayoutSms, @NonNull TextView textViewSMSHeader,
      @NonNull TextView textViewSMSWarning, @NonNull TextView textViewSubtitle) {
    this.rootView = rootView;
    this.buttonAceptarSMS = buttonAceptarSMS;
    this.buttonCancelarSMS = buttonCancelarSMS;
    this.editTextSMS = editTextSMS;
    this.editTextSMSPrefix = editTextSMSPrefix;
    this.imageViewCancelInput = imageViewCancelInput;
    this.linearLayoutSMSButtons = linearLayoutSMSButtons;
    this.relativeLayoutSMS = relativeLayoutSMS;
    this.relativeLayoutSms = relativeLayoutSms;
    this.textViewSMSHeader = textViewSMSHeader;
    this.textViewSMSWarning = textViewSMSWarning;
    this.textViewSubtitle = textViewSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The step below adds the root to parent when asked, which requires
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.buttonAceptarSMS;
      PeyaButton buttonAceptarSMS = ViewBindings.findChildViewById(rootView, id);
      if (buttonAceptarSMS == null) {
        break missingId;
      }

      id = R.id.buttonCancelarSMS;
      PeyaButton buttonCancelarSMS = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelarSMS == null) {
        break missingId;
      }

      id = R.id.editTextSMS;
      EditText editTextSMS = ViewBindings.findChildViewById(rootView, id);
      if (editTextSMS == null) {
        break missingId;
      }

      id = R.id.editTextSMSPrefix;
      EditText editTextSMSPrefix = ViewBindings.findChildViewById(rootView, id);
      if (editTextSMSPrefix == null) {
        break missingId;
      }

      id = R.id.imageViewCancelInput;
      ImageView imageViewCancelInput = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelInput == null) {
        break missingId;
      }

      // The resource id linearLayout_SMSButtons is bound to the field linearLayoutSMSButtons.
      // Renaming the id in the layout changes this lookup, and an id the tree lacks ends in the
      // missing-view exception.
      id = R.id.linearLayout_SMSButtons;
      LinearLayout linearLayoutSMSButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSMSButtons == null) {
        break missingId;
      }

      // The root is cast here without a lookup, so it needs no null check. A root of another type
      // throws ClassCastException before the remaining lookups run.
      RelativeLayout relativeLayoutSMS = (RelativeLayout) rootView;

      id = R.id.relativeLayoutSms;
      RelativeLayout relativeLayoutSms = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSms == null) {
        break missingId;
      }

      id = R.id.textView_SMS_Header;
      TextView textViewSMSHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewSMSHeader == null) {
        break missingId;
      }

      id = R.id.textViewSMSWarning;
      TextView textViewSMSWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewSMSWarning == null) {
        break missingId;
      }

      // This id comes from the R class of the com.renretix.detail package, not the app's own R.
      // The lookup succeeds only if the subtitle view in this tree carries that id value.
      id = com.renretix.detail.R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      return new DialogSmsBinding((RelativeLayout) rootView, buttonAceptarSMS, buttonCancelarSMS,
          editTextSMS, editTextSMSPrefix, imageViewCancelInput, linearLayoutSMSButtons,
          relativeLayoutSMS, relativeLayoutSms, textViewSMSHeader, textViewSMSWarning,
          textViewSubtitle);
    }
    // Reached only by break, so id names the lookup that failed. For example, if both buttons and
    // editTextSMS exist but editTextSMSPrefix does not, the message names the editTextSMSPrefix
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
