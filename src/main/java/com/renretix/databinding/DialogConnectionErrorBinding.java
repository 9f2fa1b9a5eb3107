/*
 * Wraps the dialog_connection_error layout, a RelativeLayout holding an accept PeyaButton in a
 * LinearLayout, header and warning TextViews and two separator views. inflate builds the views
 * from the resource and hands the root to bind. bind finds six children by id, also stores the
 * root itself as a field, and throws naming the first child that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class DialogConnectionErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton buttonAceptarConectionError;

  @NonNull
  public final LinearLayout linearLayoutConectionErrorButtons;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout relativeLayoutConectionError;

  @NonNull
  public final TextView textViewConectionErrorHeader;

  @NonNull
  public final TextView textViewConectionErrorWarning;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewConectionErrorSeparator;

  @NonNull
  public final View viewConectionErrorSeparatorAceptar;

  /**
   * Private, so only bind creates instances, after all six children were found.
   */
  private DialogConnectionErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull PeyaButton buttonAceptarConectionError,
      @NonNull LinearLayout linearLayoutConectionErrorButtons,
      @NonNull RelativeLayout relativeLayoutConectionError,
      @NonNull TextView textViewConectionErrorHeader,
      @NonNull TextView textViewConectionErrorWarning, @NonNull View viewConectionErrorSeparator,
      @NonNull View viewConectionErrorSeparatorAceptar) {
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

  @NonNull
  public static DialogConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_connection_error, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectionErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Ids are set just before each lookup. If view_ConectionError_separator is absent, id is
    // R.id.view_ConectionError_separator at the break, the aceptar separator is not searched, and
    // the message names view_ConectionError_separator.
    missingId: {
      id = R.id.buttonAceptarConectionError;
      PeyaButton buttonAceptarConectionError = ViewBindings.findChildViewById(rootView, id);
      if (buttonAceptarConectionError == null) {
        break missingId;
      }

      id = R.id.linearLayout_ConectionErrorButtons;
      LinearLayout linearLayoutConectionErrorButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutConectionErrorButtons == null) {
        break missingId;
      }

      // Leaves id as it is. A root that is not a RelativeLayout throws ClassCastException here,
      // before the header lookup.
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

      // The root is passed twice, as rootView and as relativeLayoutConectionError.
      return new DialogConnectionErrorBinding((RelativeLayout) rootView, buttonAceptarConectionError,
          linearLayoutConectionErrorButtons, relativeLayoutConectionError,
          textViewConectionErrorHeader, textViewConectionErrorWarning, viewConectionErrorSeparator,
          viewConectionErrorSeparatorAceptar);
    }
    // Converts the saved id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
