/*
 * View binding for the fragment_proactive_legals layout: an accept button, an image, a LegalsView
 * subtitle and a disclaimer text view under a ConstraintLayout root. bind looks up the four
 * children in order and throws a NullPointerException naming the first id not found, so no binding
 * is built from a partial layout. inflate creates the layout without attaching, adds it to the
 * parent when asked, then binds.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.useraccount.R;
import com.renretix.useraccount.v2.delivery.legal.view.LegalsView;

public final class FragmentProactiveLegalsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton acceptLegalsButton;

  @NonNull
  public final ImageView irlLegalsPic;

  @NonNull
  public final LegalsView irlLegalsSubtitle;

  @NonNull
  public final TextView legalNamesDisclaimer;

  private FragmentProactiveLegalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton acceptLegalsButton, @NonNull ImageView irlLegalsPic,
      @NonNull LegalsView irlLegalsSubtitle, @NonNull TextView legalNamesDisclaimer) {
    this.rootView = rootView;
    this.acceptLegalsButton = acceptLegalsButton;
    this.irlLegalsPic = irlLegalsPic;
    this.irlLegalsSubtitle = irlLegalsSubtitle;
    this.legalNamesDisclaimer = legalNamesDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProactiveLegalsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported.
    int id;
    // A break from this labelled block jumps to the error path below, with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.acceptLegalsButton;
      // Yields null when no child of rootView has this id, which sends control to the error path.
      PeyaButton acceptLegalsButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptLegalsButton == null) {
        break missingId;
      }

      id = R.id.irlLegalsPic;
      ImageView irlLegalsPic = ViewBindings.findChildViewById(rootView, id);
      if (irlLegalsPic == null) {
        break missingId;
      }

      id = R.id.irlLegalsSubtitle;
      LegalsView irlLegalsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (irlLegalsSubtitle == null) {
        break missingId;
      }

      id = R.id.legalNamesDisclaimer;
      TextView legalNamesDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (legalNamesDisclaimer == null) {
        break missingId;
      }

      // Reached only once all four views are found; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentProactiveLegalsBinding((ConstraintLayout) rootView, acceptLegalsButton,
          irlLegalsPic, irlLegalsSubtitle, legalNamesDisclaimer);
    }
    // Example: when only legalNamesDisclaimer is absent, the first three lookups succeed, id ends
    // as R.id.legalNamesDisclaimer, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentProactiveLegalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProactiveLegalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attach is always false; attaching is done below
    // instead.
    View root = inflater.inflate(R.layout.fragment_proactive_legals, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
