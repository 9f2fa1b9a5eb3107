/*
 * Binds the service_not_available layout, whose root is a ConstraintLayout. bind finds a
 * PeyaButton, a Guideline, an ImageView and two TextViews by id and stores them along with the
 * root, which also fills serviceContainer. inflate creates the tree and then calls bind, and bind
 * can also be used directly on an inflated view. The first id that cannot be found is named in a
 * NullPointerException, and nothing is returned.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class ServiceNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton buttonGoBack;

  /**
   * A Guideline is a View, so it is looked up and required like the visible children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgeService;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout serviceContainer;

  @NonNull
  public final TextView textTitle;

  private ServiceNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton buttonGoBack, @NonNull Guideline guideline,
      @NonNull ImageView imgeService, @NonNull TextView message,
      @NonNull ConstraintLayout serviceContainer, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonGoBack = buttonGoBack;
    this.guideline = guideline;
    this.imgeService = imgeService;
    this.message = message;
    this.serviceContainer = serviceContainer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root for bind; attaching
    // happens only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.service_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceNotAvailableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonGoBack;
      PeyaButton buttonGoBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoBack == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgeService;
      ImageView imgeService = ViewBindings.findChildViewById(rootView, id);
      if (imgeService == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root cast sits between the lookups: if buttonGoBack through message are all found, a
      // root that is not a ConstraintLayout throws ClassCastException here before textTitle is
      // checked, while a missing earlier id is reported first.
      ConstraintLayout serviceContainer = (ConstraintLayout) rootView;

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ServiceNotAvailableBinding((ConstraintLayout) rootView, buttonGoBack, guideline,
          imgeService, message, serviceContainer, textTitle);
    }
    // id still holds the constant of the failed lookup; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
