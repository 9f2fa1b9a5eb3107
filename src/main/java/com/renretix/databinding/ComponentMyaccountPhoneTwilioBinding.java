/*
 * Binds the component_myaccount_phone_twilio layout, a RelativeLayout holding a PeyaButton, two
 * text views and an ImageView, to typed fields. inflate builds the view tree and hands its root to
 * bind, and bind can also be called on a tree inflated elsewhere. Children are looked up in the
 * order cta, infoTextNew, title, validatedIcon, and id always holds the one tried last, so the
 * thrown message names the first missing child.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class ComponentMyaccountPhoneTwilioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton cta;

  @NonNull
  public final TextView infoTextNew;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView validatedIcon;

  private ComponentMyaccountPhoneTwilioBinding(@NonNull RelativeLayout rootView,
      @NonNull PeyaButton cta, @NonNull TextView infoTextNew, @NonNull TextView title,
      @NonNull ImageView validatedIcon) {
    this.rootView = rootView;
    this.cta = cta;
    this.infoTextNew = infoTextNew;
    this.title = title;
    this.validatedIcon = validatedIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyaccountPhoneTwilioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to build layout params from; the caller adds getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyaccountPhoneTwilioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_myaccount_phone_twilio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyaccountPhoneTwilioBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      // Example: if cta is found but infoTextNew is not, id still holds R.id.infoTextNew when the
      // block exits, and that resource name ends the exception message.
      id = R.id.cta;
      PeyaButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.infoTextNew;
      TextView infoTextNew = ViewBindings.findChildViewById(rootView, id);
      if (infoTextNew == null) {
        break missingId;
      }

      // title is matched against the id constant from com.appboy.R, not from this package's R
      // class.
      id = com.appboy.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validatedIcon;
      ImageView validatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (validatedIcon == null) {
        break missingId;
      }

      return new ComponentMyaccountPhoneTwilioBinding((RelativeLayout) rootView, cta, infoTextNew,
          title, validatedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
