/*
 * Binds the fragment_dialog_logout layout: a PeyaCard root with a title and positive and negative
 * buttons, and no description text. inflate builds the tree and hands its root to bind. bind
 * resolves the three children by id and either returns a fully populated binding or throws naming
 * the first missing view.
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

public final class FragmentDialogLogoutBinding implements ViewBinding {
  @NonNull
  private final PeyaCard rootView;

  @NonNull
  public final PeyaButton negativeButton;

  @NonNull
  public final PeyaButton positiveButton;

  @NonNull
  public final TextView titleTextView;

  private FragmentDialogLogoutBinding(@NonNull PeyaCard rootView,
      @NonNull PeyaButton negativeButton, @NonNull PeyaButton positiveButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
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
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the card itself. The addView that follows requires parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLogoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports exactly the view
    // that came back null. The order checked is negative, positive, title.
    missingId: {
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

      // The root is cast to PeyaCard, so binding a view whose root is another class fails with
      // ClassCastException.
      return new FragmentDialogLogoutBinding((PeyaCard) rootView, negativeButton, positiveButton,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
