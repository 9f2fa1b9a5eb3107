/*
 * Binds the fragment_dialog_notifications layout, a PeyaCard root with title and description text
 * and a pair of positive and negative PeyaButton actions. The two inflate overloads share one
 * path: the one-argument form delegates with no parent and no attaching. Both end in bind, which
 * checks each child by id and throws naming the first absent one rather than returning a partial
 * binding.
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

public final class FragmentDialogNotificationsBinding implements ViewBinding {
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

  private FragmentDialogNotificationsBinding(@NonNull PeyaCard rootView,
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
  public static FragmentDialogNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false creates the view without layout params from a parent and leaves it
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag to the inflater makes inflate return the card root, which bind needs.
    // Attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNotificationsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // If description_text_view resolves but negative_button does not, id has already been set to
    // negative_button, so that is the name used in the thrown message.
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

      return new FragmentDialogNotificationsBinding((PeyaCard) rootView, descriptionTextView,
          negativeButton, positiveButton, titleTextView);
    }
    // Converting the id back to its resource name makes the exception point at the layout entry
    // that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
