/*
 * Binds the set_instrument_error_dialog layout, whose root is a PeyaCard. bind finds two
 * PeyaButtons, an ImageView and two TextViews by id and returns them with the card. inflate builds
 * the tree and passes its root to bind, and bind is also usable on a view already inflated.
 * Lookups run in a fixed order, and the first missing id ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public final class SetInstrumentErrorDialogBinding implements ViewBinding {
  @NonNull
  private final PeyaCard rootView;

  @NonNull
  public final PeyaButton cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PeyaButton selectInstrumentButton;

  @NonNull
  public final TextView title;

  private SetInstrumentErrorDialogBinding(@NonNull PeyaCard rootView,
      @NonNull PeyaButton cancelButton, @NonNull TextView description, @NonNull ImageView image,
      @NonNull PeyaButton selectInstrumentButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.description = description;
    this.image = image;
    this.selectInstrumentButton = selectInstrumentButton;
    this.title = title;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static SetInstrumentErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetInstrumentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the PeyaCard root, not parent, reaches bind; addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.set_instrument_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetInstrumentErrorDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel_button;
      PeyaButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.select_instrument_button;
      PeyaButton selectInstrumentButton = ViewBindings.findChildViewById(rootView, id);
      if (selectInstrumentButton == null) {
        break missingId;
      }

      // The title id is read from com.appboy.R instead of com.renretix.R, so the TextView in this
      // layout must carry the value of that constant.
      id = com.appboy.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a PeyaCard.
      return new SetInstrumentErrorDialogBinding((PeyaCard) rootView, cancelButton, description,
          image, selectInstrumentButton, title);
    }
    // After any break, id is the constant that failed; e.g. if only select_instrument_button is
    // absent, id is R.id.select_instrument_button and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
