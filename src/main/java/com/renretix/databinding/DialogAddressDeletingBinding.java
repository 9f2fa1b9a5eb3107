/*
 * Wraps the dialog_address_deleting layout: a PeyaCard root with accept and cancel PeyaButtons in
 * a LinearLayout, plus header and warning texts. inflate creates the views from the resource and
 * hands the root to bind. bind looks up five children by id, takes the card itself as a sixth
 * field, and throws naming the first child it cannot find.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public final class DialogAddressDeletingBinding implements ViewBinding {
  @NonNull
  private final PeyaCard rootView;

  @NonNull
  public final PeyaButton buttonAceptarCartDeleting;

  @NonNull
  public final PeyaButton buttonCancelarCartDeleting;

  @NonNull
  public final LinearLayout linearLayoutCartDeletingButtons;

  /**
   * Refers to the root card itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final PeyaCard relativeLayoutCartDeleting;

  @NonNull
  public final TextView textViewCartDeletingHeader;

  @NonNull
  public final TextView textViewCartDeletingWarning;

  private DialogAddressDeletingBinding(@NonNull PeyaCard rootView,
      @NonNull PeyaButton buttonAceptarCartDeleting,
      @NonNull PeyaButton buttonCancelarCartDeleting,
      @NonNull LinearLayout linearLayoutCartDeletingButtons,
      @NonNull PeyaCard relativeLayoutCartDeleting, @NonNull TextView textViewCartDeletingHeader,
      @NonNull TextView textViewCartDeletingWarning) {
    this.rootView = rootView;
    this.buttonAceptarCartDeleting = buttonAceptarCartDeleting;
    this.buttonCancelarCartDeleting = buttonCancelarCartDeleting;
    this.linearLayoutCartDeletingButtons = linearLayoutCartDeletingButtons;
    this.relativeLayoutCartDeleting = relativeLayoutCartDeleting;
    this.textViewCartDeletingHeader = textViewCartDeletingHeader;
    this.textViewCartDeletingWarning = textViewCartDeletingWarning;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressDeletingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressDeletingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false, and parent, when given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_address_deleting, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressDeletingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Suppose the first three lookups succeed and textView_CartDeleting_Header is missing. Then id
    // equals R.id.textView_CartDeleting_Header at the break, textViewCartDeletingWarning is
    // skipped, and the exception names the header.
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

      id = R.id.linearLayout_CartDeletingButtons;
      LinearLayout linearLayoutCartDeletingButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCartDeletingButtons == null) {
        break missingId;
      }

      // No lookup happens here, so id is unchanged. The cast throws ClassCastException if the root
      // is not a PeyaCard, before any later child is searched.
      PeyaCard relativeLayoutCartDeleting = (PeyaCard) rootView;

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

      // Passes the root twice, once as rootView and once as relativeLayoutCartDeleting.
      return new DialogAddressDeletingBinding((PeyaCard) rootView, buttonAceptarCartDeleting,
          buttonCancelarCartDeleting, linearLayoutCartDeletingButtons,
          relativeLayoutCartDeleting, textViewCartDeletingHeader, textViewCartDeletingWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
