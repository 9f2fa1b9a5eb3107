/*
 * Binds a choice row: it finds the choiceName text and the imageTick image by id under a
 * RelativeLayout root, and the root itself doubles as relativeLayoutMenuProductOptionRow. Child
 * ids come from com.renretix.detail.R. When a required child is absent, bind fails with a
 * NullPointerException that names the missing id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.detail.R;

public final class ChoiceItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choiceName;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final RelativeLayout relativeLayoutMenuProductOptionRow;

  /**
   * Takes the root and its children as they were found. The only caller shown is bind, since the
   * constructor is private.
   */
  private ChoiceItemViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView choiceName,
      @NonNull ImageView imageTick,
      @NonNull RelativeLayout relativeLayoutMenuProductOptionRow) {
    this.rootView = rootView;
    this.choiceName = choiceName;
    this.imageTick = imageTick;
    this.relativeLayoutMenuProductOptionRow = relativeLayoutMenuProductOptionRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is created unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout id is from com.renretix.R, unlike the view ids looked up in bind.
    View root = inflater.inflate(com.renretix.R.layout.choice_item_view, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceItemViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // A labelled block stands in for a goto: any break jumps past the return to the error path.
    missingId: {
      id = R.id.choiceName;
      // ViewBindings.findChildViewById searches the root's children and their descendants. The
      // result is cast to the variable's type, so a view of another type throws
      // ClassCastException.
      TextView choiceName = ViewBindings.findChildViewById(rootView, id);
      if (choiceName == null) {
        break missingId;
      }

      id = R.id.imageTick;
      // Checked only after choiceName was found, so when both are missing the error names
      // choiceName.
      ImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      // The row field is the root itself, so no lookup or missing-id check is needed.
      RelativeLayout relativeLayoutMenuProductOptionRow = (RelativeLayout) rootView;

      return new ChoiceItemViewBinding((RelativeLayout) rootView, choiceName, imageTick,
          relativeLayoutMenuProductOptionRow);
    }
    // getResourceName gives the full resource name of the id, e.g. package:id/imageTick, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
