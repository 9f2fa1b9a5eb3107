/*
 * Inflates or binds the bookmark tooltip layout, a ConstraintLayout root with one required
 * TextView. bind finds that text view by id and throws naming the id when it is absent, so an
 * instance always holds both the root and the text. The root type is fixed by the cast in bind.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class LayoutTooltipBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textBookmark;

  private LayoutTooltipBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBookmark) {
    this.rootView = rootView;
    this.textBookmark = textBookmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tooltip detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflating with attachToRoot false means bind receives the tooltip
    // root, not the parent.
    View root = inflater.inflate(R.layout.layout_tooltip_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipBookmarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // With a single lookup, the only id that can reach the error path is textBookmark.
    missingId: {
      id = R.id.textBookmark;
      TextView textBookmark = ViewBindings.findChildViewById(rootView, id);
      if (textBookmark == null) {
        break missingId;
      }

      return new LayoutTooltipBookmarkBinding((ConstraintLayout) rootView, textBookmark);
    }
    // The numeric id becomes its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
