/*
 * Binds the generic_prodconf_item layout. Its RelativeLayout root is exposed both as the root and
 * as the container field, and a PeyaCard child with id containerView is required. inflate passes
 * the inflated root to bind, which throws naming that id if the card is missing.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaCard;

public final class GenericProdconfItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind takes the root itself as the container.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final PeyaCard containerView;

  private GenericProdconfItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull PeyaCard containerView) {
    this.rootView = rootView;
    this.container = container;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericProdconfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericProdconfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_prodconf_item, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericProdconfItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the child lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException instead of the missing-id error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.containerView;
      PeyaCard containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      return new GenericProdconfItemBinding((RelativeLayout) rootView, container, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
