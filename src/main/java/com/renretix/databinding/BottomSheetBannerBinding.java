/*
 * Gives typed access to a bottom-sheet banner layout. Its views are a constraint-layout root, a
 * recycler list, a title, a peek container and a decorator view. The inflate overloads inflate the
 * layout detached, optionally attach it to the parent, and then call bind. bind resolves each
 * child by id in turn and throws on the first one missing.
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

import com.renretix.R;

public final class BottomSheetBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetBannerContainer;

  @NonNull
  public final RecyclerView bottomSheetRecycler;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final LinearLayout peekViewContainer;

  @NonNull
  public final View viewDecorator;

  private BottomSheetBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetBannerContainer, @NonNull RecyclerView bottomSheetRecycler,
      @NonNull TextView bottomSheetTitle, @NonNull LinearLayout peekViewContainer,
      @NonNull View viewDecorator) {
    this.rootView = rootView;
    // This is the same object as rootView, because bind passes the root for both fields.
    this.bottomSheetBannerContainer = bottomSheetBannerContainer;
    this.bottomSheetRecycler = bottomSheetRecycler;
    this.bottomSheetTitle = bottomSheetTitle;
    this.peekViewContainer = peekViewContainer;
    this.viewDecorator = viewDecorator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false first lets the method return the layout's own root rather than the
    // parent. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBannerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Throws ClassCastException if the root of the inflated layout is not a ConstraintLayout.
      ConstraintLayout bottomSheetBannerContainer = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so when several ids are missing the exception names the
      // first one checked, which is the recycler.
      id = R.id.bottom_sheet_recycler;
      RecyclerView bottomSheetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecycler == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.peek_view_container;
      LinearLayout peekViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (peekViewContainer == null) {
        break missingId;
      }

      id = R.id.view_decorator;
      View viewDecorator = ViewBindings.findChildViewById(rootView, id);
      if (viewDecorator == null) {
        break missingId;
      }

      return new BottomSheetBannerBinding((ConstraintLayout) rootView, bottomSheetBannerContainer,
          bottomSheetRecycler, bottomSheetTitle, peekViewContainer, viewDecorator);
    }
    // This is reached only via break. If the id is not in the view's resources, getResourceName
    // throws Resources.NotFoundException instead of this message being built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
