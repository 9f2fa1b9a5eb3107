/*
 * Binds the menu item layout, whose root is a RelativeLayout, giving typed access to a section
 * title, an image progress bar and a nested binding for an included header. inflate builds the
 * tree and hands it to bind. bind takes the root by cast, finds the include container and wraps it
 * with ViewHeaderSectionBinding.bind, then finds the remaining views. The constructor runs only
 * after every lookup has succeeded.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class FragmentMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root with a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutRestoMenuItem;

  /**
   * A binding rather than a view, built from the included container, so the header's own children
   * are reached through it.
   */
  @NonNull
  public final ViewHeaderSectionBinding headerImageSectionContainer;

  @NonNull
  public final ProgressBar progressBarSectionImage;

  @NonNull
  public final TextView textViewSection;

  private FragmentMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayoutRestoMenuItem,
      @NonNull ViewHeaderSectionBinding headerImageSectionContainer,
      @NonNull ProgressBar progressBarSectionImage, @NonNull TextView textViewSection) {
    this.rootView = rootView;
    this.RelativeLayoutRestoMenuItem = RelativeLayoutRestoMenuItem;
    this.headerImageSectionContainer = headerImageSectionContainer;
    this.progressBarSectionImage = progressBarSectionImage;
    this.textViewSection = textViewSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params; attaching happens by addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the layout's root is not a
      // RelativeLayout.
      RelativeLayout RelativeLayoutRestoMenuItem = (RelativeLayout) rootView;

      // The container is found as a plain View and checked here, so a missing include is reported
      // under this id before the nested bind ever runs.
      id = R.id.header_image_section_container;
      View headerImageSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerImageSectionContainer == null) {
        break missingId;
      }
      // The include's inner views are resolved by ViewHeaderSectionBinding's own bind, starting
      // from the container found above.
      ViewHeaderSectionBinding binding_headerImageSectionContainer = ViewHeaderSectionBinding.bind(headerImageSectionContainer);

      id = R.id.progressBarSectionImage;
      ProgressBar progressBarSectionImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSectionImage == null) {
        break missingId;
      }

      id = R.id.textViewSection;
      TextView textViewSection = ViewBindings.findChildViewById(rootView, id);
      if (textViewSection == null) {
        break missingId;
      }

      return new FragmentMenuItemBinding((RelativeLayout) rootView, RelativeLayoutRestoMenuItem,
          binding_headerImageSectionContainer, progressBarSectionImage, textViewSection);
    }
    // Converts the id left by the failing lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
