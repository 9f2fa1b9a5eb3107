/*
 * Wraps a layout whose root ConstraintLayout is also exposed as partnerMainContainer, together
 * with a RoundedImageView. inflate creates the tree detached, adds it to parent only when asked,
 * and passes it to bind. bind looks up imageViewPartner first, throwing a NullPointerException
 * naming that id if it is absent, and then takes the container straight from the root with a cast.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;

public final class LastPartnerSwimlaneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageViewPartner;

  @NonNull
  public final ConstraintLayout partnerMainContainer;

  private LastPartnerSwimlaneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageViewPartner,
      @NonNull ConstraintLayout partnerMainContainer) {
    this.rootView = rootView;
    this.imageViewPartner = imageViewPartner;
    this.partnerMainContainer = partnerMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastPartnerSwimlaneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastPartnerSwimlaneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, and attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.last_partner_swimlane_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastPartnerSwimlaneItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewPartner;
      // The assignment casts the result to RoundedImageView, so a view with this id of any other
      // class throws ClassCastException here.
      RoundedImageView imageViewPartner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPartner == null) {
        break missingId;
      }

      // The root cast comes after the image lookup, so a missing imageViewPartner is reported
      // before a wrong root type.
      ConstraintLayout partnerMainContainer = (ConstraintLayout) rootView;

      // partnerMainContainer and the value from getRoot are the same object.
      return new LastPartnerSwimlaneItemBinding((ConstraintLayout) rootView, imageViewPartner,
          partnerMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
