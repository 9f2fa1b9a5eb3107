/*
 * Binds the swimlane control layout: a LinearLayout root with a header container, a title, a
 * description, a RecyclerView and a view-all button. inflate builds the tree and passes it to
 * bind, attaching to parent itself only when asked. bind finds five children by ID in a fixed
 * order and stops at the first one missing, throwing with its resource name. The container field
 * is the root itself and needs no lookup.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.home.R;

public final class SwimlaneControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout swimlaneControlContainer;

  @NonNull
  public final TextView swimlaneDescription;

  @NonNull
  public final RecyclerView swimlaneRecyclerView;

  @NonNull
  public final TextView swimlaneTitle;

  @NonNull
  public final PeyaButton swimlaneViewAll;

  private SwimlaneControlBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout headerContainer,
      @NonNull LinearLayout swimlaneControlContainer, @NonNull TextView swimlaneDescription,
      @NonNull RecyclerView swimlaneRecyclerView, @NonNull TextView swimlaneTitle,
      @NonNull PeyaButton swimlaneViewAll) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.swimlaneControlContainer = swimlaneControlContainer;
    this.swimlaneDescription = swimlaneDescription;
    this.swimlaneRecyclerView = swimlaneRecyclerView;
    this.swimlaneTitle = swimlaneTitle;
    this.swimlaneViewAll = swimlaneViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwimlaneControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwimlaneControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. It must be non-null when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(com.renretix.R.layout.swimlane_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwimlaneControlBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is header, description, recycler view, title, view-all button. For example,
    // if both the title and the button are missing, the break happens with id set to the title's
    // ID, so the title is the one named.
    missingId: {
      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // Not looked up, so it cannot be the missing view. The cast comes after the header lookup,
      // so a missing header is reported before a wrong root type causes ClassCastException.
      LinearLayout swimlaneControlContainer = (LinearLayout) rootView;

      id = R.id.swimlane_description;
      TextView swimlaneDescription = ViewBindings.findChildViewById(rootView, id);
      if (swimlaneDescription == null) {
        break missingId;
      }

      id = R.id.swimlane_recycler_view;
      RecyclerView swimlaneRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swimlaneRecyclerView == null) {
        break missingId;
      }

      id = R.id.swimlane_title;
      TextView swimlaneTitle = ViewBindings.findChildViewById(rootView, id);
      if (swimlaneTitle == null) {
        break missingId;
      }

      id = R.id.swimlane_view_all;
      PeyaButton swimlaneViewAll = ViewBindings.findChildViewById(rootView, id);
      if (swimlaneViewAll == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as swimlaneControlContainer.
      return new SwimlaneControlBinding((LinearLayout) rootView, headerContainer,
          swimlaneControlContainer, swimlaneDescription, swimlaneRecyclerView, swimlaneTitle,
          swimlaneViewAll);
    }
    // Builds the message from the resource name of the ID that failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
