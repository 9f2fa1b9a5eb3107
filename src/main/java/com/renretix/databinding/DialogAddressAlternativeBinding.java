/*
 * Wraps the dialog_address_alternative layout, whose root is a PeyaCard holding three PeyaButtons,
 * a ConstraintLayout and a warning TextView. inflate turns the layout resource into views and
 * passes the root to bind. bind finds each of the five children by id and builds a binding only
 * when all are present; otherwise it throws, naming the missing one.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public final class DialogAddressAlternativeBinding implements ViewBinding {
  /**
   * The card the whole dialog hangs from, which getRoot hands to the caller to show.
   */
  @NonNull
  private final PeyaCard rootView;

  @NonNull
  public final PeyaButton buttonCancelarAddressAlternative;

  @NonNull
  public final PeyaButton buttonSearchRestosForSelectedAddress;

  @NonNull
  public final PeyaButton buttonSelectAnotherAddress;

  /**
   * Looked up as a child by id, unlike the root, so it is a ConstraintLayout inside the card.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutAddressAlternative;

  @NonNull
  public final TextView textViewAddressAlternativeWarning;

  private DialogAddressAlternativeBinding(@NonNull PeyaCard rootView,
      @NonNull PeyaButton buttonCancelarAddressAlternative,
      @NonNull PeyaButton buttonSearchRestosForSelectedAddress,
      @NonNull PeyaButton buttonSelectAnotherAddress,
      @NonNull ConstraintLayout relativeLayoutAddressAlternative,
      @NonNull TextView textViewAddressAlternativeWarning) {
    this.rootView = rootView;
    this.buttonCancelarAddressAlternative = buttonCancelarAddressAlternative;
    this.buttonSearchRestosForSelectedAddress = buttonSearchRestosForSelectedAddress;
    this.buttonSelectAnotherAddress = buttonSelectAnotherAddress;
    this.relativeLayoutAddressAlternative = relativeLayoutAddressAlternative;
    this.textViewAddressAlternativeWarning = textViewAddressAlternativeWarning;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself. Attaching, if asked for,
    // is done by addView below.
    View root = inflater.inflate(R.layout.dialog_address_alternative, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressAlternativeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Children are searched in declaration order. The first one findChildViewById cannot locate
    // ends the block with id still set to its id, so only that one is reported.
    missingId: {
      id = R.id.buttonCancelarAddressAlternative;
      PeyaButton buttonCancelarAddressAlternative = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelarAddressAlternative == null) {
        break missingId;
      }

      id = R.id.buttonSearchRestosForSelectedAddress;
      PeyaButton buttonSearchRestosForSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchRestosForSelectedAddress == null) {
        break missingId;
      }

      id = R.id.buttonSelectAnotherAddress;
      PeyaButton buttonSelectAnotherAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectAnotherAddress == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAddressAlternative;
      // Typed as ConstraintLayout, so a view of another class with this id fails the assignment
      // with ClassCastException.
      ConstraintLayout relativeLayoutAddressAlternative = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAddressAlternative == null) {
        break missingId;
      }

      id = R.id.textViewAddressAlternativeWarning;
      TextView textViewAddressAlternativeWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressAlternativeWarning == null) {
        break missingId;
      }

      // rootView must be a PeyaCard, or this cast throws ClassCastException.
      return new DialogAddressAlternativeBinding((PeyaCard) rootView, buttonCancelarAddressAlternative,
          buttonSearchRestosForSelectedAddress, buttonSelectAnotherAddress,
          relativeLayoutAddressAlternative, textViewAddressAlternativeWarning);
    }
    // Turns the saved id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
