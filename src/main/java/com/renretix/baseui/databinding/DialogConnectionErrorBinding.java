/*
 * Connects the connection-error dialog layout to typed view fields. `inflate` builds the view tree
 * from the layout resource and can add it to a parent, then hands the root to `bind`. `bind` looks
 * up each required child by ID and either returns an instance holding them all or throws, naming
 * the first ID it could not find. The root must be a `RelativeLayout`, because `bind` casts it and
 * also exposes it as `relativeLayoutConectionError`. Every field is final and set once in the
 * constructor.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.R;
import com.renretix.baseui.views.PeyaButton;

public final class DialogConnectionErrorBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object as `relativeLayoutConectionError`, because
   * `bind` passes the one cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton buttonAceptarConectionError;

  @NonNull
  public final LinearLayout linearLayoutConectionErrorButtons;

  @NonNull
  public final RelativeLayout relativeLayoutConectionError;

  @NonNull
  public final TextView textViewConectionErrorHeader;

  @NonNull
  public final TextView textViewConectionErrorWarning;

  @NonNull
  public final View viewConectionErrorSeparator;

  @NonNull
  public final View viewConectionErrorSeparatorAceptar;

  /**
   * Private, so instances come only from `bind`, which passes a non-null view for every argument.
   */
  private DialogConnectionErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull PeyaButton buttonAceptarConectionError,
      @NonNull LinearLayout linearLayoutConectionErrorButtons,
      @NonNull RelativeLayout relativeLayoutConectionError,
      @NonNull TextView textViewConectionErrorHeader, @NonNull TextView textViewConectionErrorWarning,
      @NonNull View viewConectionErrorSeparator, @NonNull View viewConectionErrorSeparatorAceptar) {
    this.rootView = rootView;
    this.buttonAceptarConectionError = buttonAceptarConectionError;
    this.linearLayoutConectionErrorButtons = linearLayoutConectionErrorButtons;
    this.relativeLayoutConectionError = relativeLayoutConectionError;
    this.textViewConectionErrorHeader = textViewConectionErrorHeader;
    this.textViewConectionErrorWarning = textViewConectionErrorWarning;
    this.viewConectionErrorSeparator = viewConectionErrorSeparator;
    this.viewConectionErrorSeparatorAceptar = viewConectionErrorSeparatorAceptar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with a null parent, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static DialogConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so that `inflate` returns the layout's own root rather than the parent.
    // Attaching is then done by hand below. When `attachToParent` is true, `parent` must be
    // non-null or `addView` fails.
    View root = inflater.inflate(R.layout.dialog_connection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectionErrorBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that the code after the labeled block can report
    // which view was absent.
    int id;
    // Each failed lookup breaks out of this block to the error path below; reaching the return
    // inside means every required child was found.
    missingId: {
      id = R.id.buttonAceptarConectionError;
      // Each lookup searches beneath `rootView` for the ID and yields null when it is absent,
      // which triggers the break.
      PeyaButton buttonAceptarConectionError = ViewBindings.findChildViewById(rootView, id);
      if (buttonAceptarConectionError == null) {
        break missingId;
      }

      id = R.id.linearLayout_ConectionErrorButtons;
      LinearLayout linearLayoutConectionErrorButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutConectionErrorButtons == null) {
        break missingId;
      }

      // The root is not found by ID but cast directly. A root of another type fails here with a
      // ClassCastException instead of the missing-ID error.
      RelativeLayout relativeLayoutConectionError = (RelativeLayout) rootView;

      id = R.id.textView_ConectionError_Header;
      TextView textViewConectionErrorHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewConectionErrorHeader == null) {
        break missingId;
      }

      id = R.id.textViewConectionErrorWarning;
      TextView textViewConectionErrorWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewConectionErrorWarning == null) {
        break missingId;
      }

      id = R.id.view_ConectionError_separator;
      View viewConectionErrorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewConectionErrorSeparator == null) {
        break missingId;
      }

      id = R.id.view_ConectionError_separator_aceptar;
      View viewConectionErrorSeparatorAceptar = ViewBindings.findChildViewById(rootView, id);
      if (viewConectionErrorSeparatorAceptar == null) {
        break missingId;
      }

      return new DialogConnectionErrorBinding((RelativeLayout) rootView,
          buttonAceptarConectionError, linearLayoutConectionErrorButtons,
          relativeLayoutConectionError, textViewConectionErrorHeader, textViewConectionErrorWarning,
          viewConectionErrorSeparator, viewConectionErrorSeparatorAceptar);
    }
    // `id` still holds the lookup that failed. For example, if the header is absent, `id` equals
    // `R.id.textView_ConectionError_Header` and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
