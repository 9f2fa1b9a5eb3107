/*
 * Wraps the separator layout in an object with typed references to its root RelativeLayout and its
 * one TextView. Either inflate overload builds the view tree and passes it to bind, which checks
 * that the required child exists and then builds the instance. bind can also be called on a view
 * that was inflated elsewhere.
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

public final class UserFavoritesSeparatorDeliversBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an ID lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayoutFavoriteRestoDeliversContainer;

  @NonNull
  public final TextView textViewFavoriteQuantityLbl;

  private UserFavoritesSeparatorDeliversBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutFavoriteRestoDeliversContainer,
      @NonNull TextView textViewFavoriteQuantityLbl) {
    this.rootView = rootView;
    this.relativeLayoutFavoriteRestoDeliversContainer = relativeLayoutFavoriteRestoDeliversContainer;
    this.textViewFavoriteQuantityLbl = textViewFavoriteQuantityLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFavoritesSeparatorDeliversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFavoritesSeparatorDeliversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters. The view is attached by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_favorites_separator_delivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFavoritesSeparatorDeliversBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException rather than the missing-view exception.
    RelativeLayout relativeLayoutFavoriteRestoDeliversContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.textViewFavoriteQuantityLbl;
      TextView textViewFavoriteQuantityLbl = ViewBindings.findChildViewById(rootView, id);
      if (textViewFavoriteQuantityLbl == null) {
        break missingId;
      }

      return new UserFavoritesSeparatorDeliversBinding((RelativeLayout) rootView,
          relativeLayoutFavoriteRestoDeliversContainer, textViewFavoriteQuantityLbl);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
