/*
 * Wraps the common_progressdialog layout, a RelativeLayout root holding one ProgressBar, in a
 * typed ViewBinding. Callers either inflate the layout through the inflate overloads, which end in
 * bind, or pass an already inflated root straight to bind. bind finds the progress bar by id and
 * throws if it is absent, so any binding it returns holds both views.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class CommonProgressdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarDrawableItem;

  private CommonProgressdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarDrawableItem) {
    this.rootView = rootView;
    this.progressBarDrawableItem = progressBarDrawableItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProgressdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; the view is
    // attached separately below.
    View root = inflater.inflate(R.layout.common_progressdialog, parent, false);
    // A true flag with a null parent throws here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProgressdialogBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.progressBarDrawableItem;
      ProgressBar progressBarDrawableItem = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDrawableItem == null) {
        break missingId;
      }

      return new CommonProgressdialogBinding((RelativeLayout) rootView, progressBarDrawableItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
