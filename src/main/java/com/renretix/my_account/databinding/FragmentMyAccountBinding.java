/*
 * Gives typed access to the my-account layout: a CoordinatorLayout root, a container for groups,
 * the toolbar and a nested profile section. inflate builds the view tree and passes it to bind.
 * bind checks the three ids in order and wraps the profile section's view in its own
 * ViewProfileBinding. It builds the object only when every view is present. A missing id ends in a
 * NullPointerException that carries that id's resource name.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.my_account.R;

public final class FragmentMyAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat groupsContainer;

  @NonNull
  public final CustomPrimaryToolbar toolbar;

  /**
   * A nested binding rather than a plain view. Its root is the view found under
   * view_profile_container, and the profile section's own children are reached through it.
   */
  @NonNull
  public final ViewProfileBinding viewProfileContainer;

  private FragmentMyAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat groupsContainer, @NonNull CustomPrimaryToolbar toolbar,
      @NonNull ViewProfileBinding viewProfileContainer) {
    this.rootView = rootView;
    this.groupsContainer = groupsContainer;
    this.toolbar = toolbar;
    this.viewProfileContainer = viewProfileContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards gives the root layout
    // params for parent while still returning the root itself. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out here with id set to the id just tried, so the order of the
    // checks decides which id a failure reports.
    missingId: {
      id = R.id.groups_container;
      LinearLayoutCompat groupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomPrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_profile_container;
      View viewProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileContainer == null) {
        break missingId;
      }
      // The nested section is bound only after its container view is known to exist, so
      // ViewProfileBinding.bind never receives null from here.
      ViewProfileBinding binding_viewProfileContainer = ViewProfileBinding.bind(viewProfileContainer);

      // The cast needs a CoordinatorLayout root; binding any other view type fails with a
      // ClassCastException.
      return new FragmentMyAccountBinding((CoordinatorLayout) rootView, groupsContainer, toolbar,
          binding_viewProfileContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
