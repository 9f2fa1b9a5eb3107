/*
 * Binds R.layout.row_disable_state, a RelativeLayout root with two image views, a nested
 * RelativeLayout and a title text view. inflate calls bind, which looks up the four children by
 * their camelCase ids in order and either returns a binding holding them or throws
 * NullPointerException naming the first id it could not find. No field other than rootView refers
 * to the root itself.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

/**
 * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to create
 * an instance of this class.
 */
public final class RowDisableStateBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewLine;

  @NonNull
  public final ImageView imageViewState;

  @NonNull
  public final RelativeLayout relativeLayoutImageContent;

  @NonNull
  public final TextView textViewStateTitle;

  private RowDisableStateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewLine, @NonNull ImageView imageViewState,
      @NonNull RelativeLayout relativeLayoutImageContent,
      @NonNull TextView textViewStateTitle) {
    this.rootView = rootView;
    this.imageViewLine = imageViewLine;
    this.imageViewState = imageViewState;
    this.relativeLayoutImageContent = relativeLayoutImageContent;
    this.textViewStateTitle = textViewStateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout itself, narrowed from View, so callers can use RelativeLayout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static RowDisableStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDisableStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the RelativeLayout root, not the parent, is what bind
    // receives; addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_disable_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDisableStateBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    missingId: {
      // The order of checks decides the reported id: with imageViewLine present but imageViewState
      // missing, the exception names imageViewState.
      id = R.id.imageViewLine;
      ImageView imageViewLine = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLine == null) {
        break missingId;
      }

      id = R.id.imageViewState;
      ImageView imageViewState = ViewBindings.findChildViewById(rootView, id);
      if (imageViewState == null) {
        break missingId;
      }

      id = R.id.relativeLayoutImageContent;
      RelativeLayout relativeLayoutImageContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutImageContent == null) {
        break missingId;
      }

      id = R.id.textViewStateTitle;
      TextView textViewStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStateTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found, so a wrongly typed root passes
      // the lookups and then throws ClassCastException here.
      return new RowDisableStateBinding((RelativeLayout) rootView, imageViewLine, imageViewState,
          relativeLayoutImageContent, textViewStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
