/*
 * Binds the warning dialog layout, whose RelativeLayout root is exposed twice, through getRoot and
 * as relativeLayoutDialogWarning, beside its single message TextView. inflate builds the tree and
 * passes it to bind.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

/**
 * A view binding class for the layout file 'dialog_warning.xml'.
 */
public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutDialogWarning;

  @NonNull
  public final TextView textViewWarningDialog;

  private DialogWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutDialogWarning,
      @NonNull TextView textViewWarningDialog) {
    this.rootView = rootView;
    this.relativeLayoutDialogWarning = relativeLayoutDialogWarning;
    this.textViewWarningDialog = textViewWarningDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when the message view exists.
    RelativeLayout relativeLayoutDialogWarning = (RelativeLayout) rootView;

    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.textViewWarningDialog;
      TextView textViewWarningDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarningDialog == null) {
        break missingId;
      }

      return new DialogWarningBinding((RelativeLayout) rootView, relativeLayoutDialogWarning,
          textViewWarningDialog);
    }
    // Only the message view can fail, so this error always names the resource of
    // R.id.textViewWarningDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
