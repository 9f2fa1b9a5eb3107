/*
 * Gives typed access to a feedback dialog layout with a title, a RecyclerView of messages, and
 * accept and cancel PeyaButton controls in a button row. inflate builds the view tree and passes
 * its root to bind, which resolves four children in order, reuses the root as
 * relativeLayoutCartDeleting, then resolves the title. Any missing child aborts bind with a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.R;

public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton buttonAccept;

  @NonNull
  public final PeyaButton buttonCancel;

  @NonNull
  public final LinearLayout linearLayoutCartDeletingButtons;

  @NonNull
  public final RecyclerView recyclerViewFeedbackMessages;

  /**
   * Not a child view: bind stores the root itself here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutCartDeleting;

  @NonNull
  public final TextView textViewTitle;

  private FeedbackDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton buttonAccept, @NonNull PeyaButton buttonCancel,
      @NonNull LinearLayout linearLayoutCartDeletingButtons,
      @NonNull RecyclerView recyclerViewFeedbackMessages,
      @NonNull ConstraintLayout relativeLayoutCartDeleting, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.linearLayoutCartDeletingButtons = linearLayoutCartDeletingButtons;
    this.recyclerViewFeedbackMessages = recyclerViewFeedbackMessages;
    this.relativeLayoutCartDeleting = relativeLayoutCartDeleting;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the com.renretix resource class, while some ids below come from
    // com.renretix.detail.R; both must resolve to the same inflated views.
    View root = inflater.inflate(com.renretix.R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonAccept;
      PeyaButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      // buttonCancel and the button row are read through com.renretix.R, while buttonAccept, the
      // message list and the title use the imported detail R, so an id added to this lookup list
      // must be read through the class that declares it.
      id = com.renretix.R.id.buttonCancel;
      PeyaButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = com.renretix.R.id.linearLayout_CartDeletingButtons;
      LinearLayout linearLayoutCartDeletingButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCartDeletingButtons == null) {
        break missingId;
      }

      id = R.id.recyclerViewFeedbackMessages;
      RecyclerView recyclerViewFeedbackMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFeedbackMessages == null) {
        break missingId;
      }

      // No lookup and no id change here, since the root is cast directly; if the root is not a
      // ConstraintLayout this throws ClassCastException before the title is searched.
      ConstraintLayout relativeLayoutCartDeleting = (ConstraintLayout) rootView;

      // Searched last, so a layout missing both the message list and the title reports only the
      // message list.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FeedbackDialogBinding((ConstraintLayout) rootView, buttonAccept, buttonCancel,
          linearLayoutCartDeletingButtons, recyclerViewFeedbackMessages, relativeLayoutCartDeleting,
          textViewTitle);
    }
    // id still holds the id of the first view not found, which getResourceName expands into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
