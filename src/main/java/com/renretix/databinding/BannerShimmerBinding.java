/*
 * Binds the banner_shimmer layout: a ShimmerFrameLayout root holding one placeholder view. Both
 * inflate overloads inflate the layout detached, optionally add it to a parent, and finish in
 * bind. bind finds the placeholder by id and throws with its resource name if it is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.ShimmerFrameLayout;

public final class BannerShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View shimmerLogo1;

  private BannerShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerLogo1) {
    this.rootView = rootView;
    this.shimmerLogo1 = shimmerLogo1;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets attachToParent decide.
    // parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerShimmerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Only one view is checked, so shimmer_logo1 is the only id that can be reported as missing.
    missingId: {
      id = R.id.shimmer_logo1;
      View shimmerLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLogo1 == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout, or this cast throws ClassCastException.
      return new BannerShimmerBinding((ShimmerFrameLayout) rootView, shimmerLogo1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
