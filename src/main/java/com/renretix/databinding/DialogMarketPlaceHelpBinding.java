/*
 * Binds the dialog_market_place_help layout, a RelativeLayout containing two PeyaButtons, an
 * ImageView and a TextView. inflate creates the tree with an optional parent and optional
 * attachment, then passes it to bind. bind looks up the four children in order and either returns
 * the typed holder or throws, naming the first missing ID.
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

public final class DialogMarketPlaceHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton btnCall;

  @NonNull
  public final PeyaButton btnNeedHelp;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textViewContact;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private DialogMarketPlaceHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull PeyaButton btnCall, @NonNull PeyaButton btnNeedHelp,
      @NonNull ImageView imageView9, @NonNull TextView textViewContact) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnNeedHelp = btnNeedHelp;
    this.imageView9 = imageView9;
    this.textViewContact = textViewContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketPlaceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketPlaceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself; a non-null parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_market_place_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketPlaceHelpBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // For example, if imageView9 is absent, btnCall and btnNeedHelp are found, id is set to
    // imageView9's ID, the check fails, and control jumps to the throw without looking up
    // textViewContact.
    missingId: {
      id = R.id.btnCall;
      PeyaButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnNeedHelp;
      PeyaButton btnNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedHelp == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textViewContact;
      TextView textViewContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewContact == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching getRoot's type.
      return new DialogMarketPlaceHelpBinding((RelativeLayout) rootView, btnCall, btnNeedHelp,
          imageView9, textViewContact);
    }
    // getResourceName maps the ID to its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
