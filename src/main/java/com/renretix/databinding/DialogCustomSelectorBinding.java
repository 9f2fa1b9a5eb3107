/*
 * Wraps the dialog_custom_selector layout in a typed holder whose one child reference is the
 * ListView with ID listViewSmsOptions. Both inflate overloads build the view tree and pass it to
 * bind, which looks that child up and fails at once if it is absent. getRoot then returns the
 * LinearLayout at the top of the tree.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class DialogCustomSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewSmsOptions;

  private DialogCustomSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewSmsOptions) {
    this.rootView = rootView;
    this.listViewSmsOptions = listViewSmsOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params that suit it; attaching is
    // done by hand below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_custom_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomSelectorBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listViewSmsOptions;
      ListView listViewSmsOptions = ViewBindings.findChildViewById(rootView, id);
      if (listViewSmsOptions == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new DialogCustomSelectorBinding((LinearLayout) rootView, listViewSmsOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
