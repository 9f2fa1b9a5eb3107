/*
 * Binds the view_header_section layout. inflate reads the layout and hands its root to bind, which
 * looks up an image, a linear header layout and a text view by id. It returns a binding holding
 * these views along with the RelativeLayout root. A missing id makes bind throw and name that id,
 * instead of returning a partial object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class ViewHeaderSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewSection;

  @NonNull
  public final LinearLayout sectionLayoutHeader;

  @NonNull
  public final TextView textVoucherProductDescription;

  private ViewHeaderSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewSection, @NonNull LinearLayout sectionLayoutHeader,
      @NonNull TextView textVoucherProductDescription) {
    this.rootView = rootView;
    this.imageViewSection = imageViewSection;
    this.sectionLayoutHeader = sectionLayoutHeader;
    this.textVoucherProductDescription = textVoucherProductDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_header_section, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the inflater call above uses parent only to build layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Lookups run image, header layout, then text, in that order; the first null breaks out with
    // id still set, and only full success reaches the return.
    missingId: {
      id = R.id.image_view_section;
      ImageView imageViewSection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSection == null) {
        break missingId;
      }

      id = R.id.section_layout_header;
      LinearLayout sectionLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayoutHeader == null) {
        break missingId;
      }

      id = R.id.textVoucherProductDescription;
      TextView textVoucherProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (textVoucherProductDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewHeaderSectionBinding((RelativeLayout) rootView, imageViewSection,
          sectionLayoutHeader, textVoucherProductDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
