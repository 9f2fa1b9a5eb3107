/*
 * Holds the age_restricted_section_message layout's card root and its validate-age button. The
 * holder is built either by inflating the layout or by binding a root that is already inflated.
 * Both inflate overloads end in bind, which looks up the button and throws with the missing view's
 * resource name if it is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public final class AgeRestrictedSectionMessageBinding implements ViewBinding {
  @NonNull
  private final PeyaCard rootView;

  @NonNull
  public final PeyaButton validateAgeButton;

  private AgeRestrictedSectionMessageBinding(@NonNull PeyaCard rootView,
      @NonNull PeyaButton validateAgeButton) {
    this.rootView = rootView;
    this.validateAgeButton = validateAgeButton;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeRestrictedSectionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeRestrictedSectionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only supplies layout parameters. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.age_restricted_section_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeRestrictedSectionMessageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The labeled block is left early only when a lookup fails, and id then holds the view that
    // was not found.
    missingId: {
      id = R.id.validateAgeButton;
      PeyaButton validateAgeButton = ViewBindings.findChildViewById(rootView, id);
      if (validateAgeButton == null) {
        break missingId;
      }

      // The root is cast to PeyaCard, so a root of any other type throws ClassCastException here.
      return new AgeRestrictedSectionMessageBinding((PeyaCard) rootView, validateAgeButton);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
