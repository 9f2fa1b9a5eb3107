/*
 * Gives typed access to the actionbar_title layout, a RelativeLayout that holds one required title
 * TextView. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and then calls bind, which fails with a NullPointerException naming the missing id if the
 * title view is absent.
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

public final class ActionbarTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewActionBarCommonTitle;

  private ActionbarTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewActionBarCommonTitle) {
    this.rootView = rootView;
    this.textViewActionBarCommonTitle = textViewActionBarCommonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_title, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarTitleBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then holds its id.
    int id;
    missingId: {
      id = R.id.textViewActionBarCommonTitle;
      TextView textViewActionBarCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewActionBarCommonTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ActionbarTitleBinding((RelativeLayout) rootView, textViewActionBarCommonTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message tells which layout id
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
