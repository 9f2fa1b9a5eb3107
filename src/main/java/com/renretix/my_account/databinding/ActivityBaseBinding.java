/*
 * Binds the activity_base layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up the loading view and the navigation host by id and
 * fails fast if either is absent. The loading view is wrapped in LoadingLayoutBinding, and the
 * root must be a CoordinatorLayout, which getRoot returns.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.my_account.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingLayoutBinding loadingView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingLayoutBinding loadingView, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the root itself, not the parent, is returned and passed to
    // bind. When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id keeps the last id tried, so on failure the message names the first missing view, with
    // loading_view checked before nav_host_fragment.
    missingId: {
      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingView = LoadingLayoutBinding.bind(loadingView);

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
      return new ActivityBaseBinding((CoordinatorLayout) rootView, binding_loadingView,
          navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
