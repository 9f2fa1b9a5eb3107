/*
 * Binds the home_separator_open_shops layout: a ConstraintLayout root with a title TextView and a
 * view-all TextView. The layout resource is referenced as com.renretix.R, while the child ids come
 * from the imported com.renretix.home.R, so both must agree on the same views. inflate passes the
 * detached root to bind, which looks up the view-all text first, then the title, and throws naming
 * the first missing id.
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

import com.renretix.home.R;

public final class HomeSeparatorOpenShopsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cuisinesViewAll;

  @NonNull
  public final TextView homeSeparatorTitle;

  private HomeSeparatorOpenShopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cuisinesViewAll, @NonNull TextView homeSeparatorTitle) {
    this.rootView = rootView;
    this.cuisinesViewAll = cuisinesViewAll;
    this.homeSeparatorTitle = homeSeparatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSeparatorOpenShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSeparatorOpenShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the imported R here is com.renretix.home.R.
    View root = inflater.inflate(com.renretix.R.layout.home_separator_open_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSeparatorOpenShopsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // Through the import, this id is com.renretix.home.R.id.cuisines_view_all. If its value
      // differs from the id in the inflated layout, the lookup returns null and bind throws.
      id = R.id.cuisines_view_all;
      TextView cuisinesViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cuisinesViewAll == null) {
        break missingId;
      }

      id = R.id.home_separator_title;
      TextView homeSeparatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeSeparatorTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both TextViews are found.
      return new HomeSeparatorOpenShopsBinding((ConstraintLayout) rootView, cuisinesViewAll,
          homeSeparatorTitle);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
