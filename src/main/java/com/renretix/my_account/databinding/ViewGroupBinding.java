/*
 * Holds typed references into the view_group layout: a LinearLayoutCompat root, a child
 * LinearLayoutCompat and a TextView. inflate builds the hierarchy and hands it to bind, which
 * resolves both children by ID and throws if either is absent, so a returned binding never holds a
 * null field.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.my_account.R;

public final class ViewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat groupContainer;

  @NonNull
  public final TextView groupTitleTextView;

  private ViewGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat groupContainer, @NonNull TextView groupTitleTextView) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.groupTitleTextView = groupTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params;
    // attaching happens below, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // Breaking out leaves id set to the failing lookup's ID; because group_container is tried
    // first, it is the one named when both children are missing.
    missingId: {
      id = R.id.group_container;
      LinearLayoutCompat groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.group_title_text_view;
      TextView groupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleTextView == null) {
        break missingId;
      }

      return new ViewGroupBinding((LinearLayoutCompat) rootView, groupContainer, groupTitleTextView);
    }
    // getResourceName gives the package:type/entry form, so the message ends with
    // id/group_container or id/group_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
