/*
 * Binds the fragment_dialog_logout_all_sessions layout, whose root is a PeyaCard holding a title,
 * a description and positive and negative buttons. inflate produces the view tree, and bind
 * resolves those four children by id. bind returns a binding only when all four are present and
 * otherwise throws with the name of the first one missing.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.my_account.R;

public final class FragmentDialogLogoutAllSessionsBinding implements ViewBinding {
  /**
   * Typed as PeyaCard, so bind casts the root to that class and getRoot returns it unchanged.
   */
  @NonNull
  private final PeyaCard rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final PeyaButton negativeButton;

  @NonNull
  public final PeyaButton positiveButton;

  @NonNull
  public final TextView titleTextView;

  private FragmentDialogLogoutAllSessionsBinding(@NonNull PeyaCard rootView,
      @NonNull TextView descriptionTextView, @NonNull PeyaButton negativeButton,
      @NonNull PeyaButton positiveButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLogoutAllSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLogoutAllSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the card root that bind
    // expects. Attaching is done afterwards and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_dialog_logout_all_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLogoutAllSessionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookup order is description, negative, positive, title. If both buttons are missing, the
    // error names negative_button because it is checked first.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.negative_button;
      PeyaButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      PeyaButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting to PeyaCard throws ClassCastException when the root passed to bind is some other
      // view type.
      return new FragmentDialogLogoutAllSessionsBinding((PeyaCard) rootView, descriptionTextView,
          negativeButton, positiveButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
