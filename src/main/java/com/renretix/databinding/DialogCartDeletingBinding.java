/*
 * Wraps the dialog_cart_deleting layout, a PeyaCard root with accept and cancel PeyaButtons and
 * header and warning TextViews. inflate creates the views from the layout resource and passes the
 * root to bind. bind locates the four children by id and builds the binding, or throws with the
 * resource name of the first child it cannot locate.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public final class DialogCartDeletingBinding implements ViewBinding {
  @NonNull
  private final PeyaCard rootView;

  @NonNull
  public final PeyaButton buttonAceptarCartDeleting;

  @NonNull
  public final PeyaButton buttonCancelarCartDeleting;

  @NonNull
  public final TextView textViewCartDeletingHeader;

  @NonNull
  public final TextView textViewCartDeletingWarning;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private DialogCartDeletingBinding(@NonNull PeyaCard rootView,
      @NonNull PeyaButton buttonAceptarCartDeleting,
      @NonNull PeyaButton buttonCancelarCartDeleting,
      @NonNull TextView textViewCartDeletingHeader,
      @NonNull TextView textViewCartDeletingWarning) {
    this.rootView = rootView;
    this.buttonAceptarCartDeleting = buttonAceptarCartDeleting;
    this.buttonCancelarCartDeleting = buttonCancelarCartDeleting;
    this.textViewCartDeletingHeader = textViewCartDeletingHeader;
    this.textViewCartDeletingWarning = textViewCartDeletingWarning;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartDeletingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartDeletingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, since attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_cart_deleting, parent, false);
    // Needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartDeletingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookup order is accept button, cancel button, header, warning. A break leaves id on the
    // first absent child, and the children after it are not searched.
    missingId: {
      id = R.id.buttonAceptarCartDeleting;
      PeyaButton buttonAceptarCartDeleting = ViewBindings.findChildViewById(rootView, id);
      if (buttonAceptarCartDeleting == null) {
        break missingId;
      }

      id = R.id.buttonCancelarCartDeleting;
      PeyaButton buttonCancelarCartDeleting = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelarCartDeleting == null) {
        break missingId;
      }

      id = R.id.textView_CartDeleting_Header;
      TextView textViewCartDeletingHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartDeletingHeader == null) {
        break missingId;
      }

      id = R.id.textViewCartDeletingWarning;
      TextView textViewCartDeletingWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartDeletingWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a PeyaCard.
      return new DialogCartDeletingBinding((PeyaCard) rootView, buttonAceptarCartDeleting,
          buttonCancelarCartDeleting, textViewCartDeletingHeader, textViewCartDeletingWarning);
    }
    // Resolves the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
