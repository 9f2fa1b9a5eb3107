/*
 * Binds the alliance_header layout, whose LinearLayout root holds a header image, name and info
 * texts, two gradient views and two RelativeLayout containers. Both inflate overloads inflate the
 * layout detached, optionally add it to a parent, and pass the root to bind. bind checks the
 * children one by one and builds the holder. The ids come from two R classes: the raf module's for
 * the image and gradient views, and the app's for the containers and texts. The inflated layout
 * must carry ids from both for every lookup to succeed.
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

import com.renretix.raf.R;

public final class AllianceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a separate child: bind assigns the root itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout collapsingContent;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final RelativeLayout relativeHeaderInfo;

  @NonNull
  public final RelativeLayout relativeImageContainer;

  @NonNull
  public final TextView textViewAllianceInfo;

  @NonNull
  public final TextView textViewAllianceName;

  /**
   * Typed as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View viewBottomGradientBack;

  /**
   * Typed as a plain View like the bottom gradient, so any view type with this id is accepted.
   */
  @NonNull
  public final View viewGradientBack;

  private AllianceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collapsingContent, @NonNull ImageView imageViewHeader,
      @NonNull RelativeLayout relativeHeaderInfo, @NonNull RelativeLayout relativeImageContainer,
      @NonNull TextView textViewAllianceInfo, @NonNull TextView textViewAllianceName,
      @NonNull View viewBottomGradientBack, @NonNull View viewGradientBack) {
    this.rootView = rootView;
    this.collapsingContent = collapsingContent;
    this.imageViewHeader = imageViewHeader;
    this.relativeHeaderInfo = relativeHeaderInfo;
    this.relativeImageContainer = relativeImageContainer;
    this.textViewAllianceInfo = textViewAllianceInfo;
    this.textViewAllianceName = textViewAllianceName;
    this.viewBottomGradientBack = viewBottomGradientBack;
    this.viewGradientBack = viewGradientBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllianceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllianceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the app's R class, not the raf module's. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(com.renretix.R.layout.alliance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllianceHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The root is cast twice, once as the binding root and once as collapsingContent. A root
      // that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout rootView1 = (LinearLayout) rootView;

      LinearLayout collapsingContent = (LinearLayout) rootView;

      // Lookups follow field order, and the first absent view ends the block with id naming it.
      // For example, a missing relativeHeaderInfo leaves id at that value, and the four later
      // lookups never run.
      id = R.id.imageViewHeader;
      ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      // The containers and the two text views are looked up with the app's R ids, not the raf
      // module's.
      id = com.renretix.R.id.relativeHeaderInfo;
      RelativeLayout relativeHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeaderInfo == null) {
        break missingId;
      }

      id = com.renretix.R.id.relativeImageContainer;
      RelativeLayout relativeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeImageContainer == null) {
        break missingId;
      }

      id = com.renretix.R.id.textViewAllianceInfo;
      TextView textViewAllianceInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllianceInfo == null) {
        break missingId;
      }

      id = com.renretix.R.id.textViewAllianceName;
      TextView textViewAllianceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllianceName == null) {
        break missingId;
      }

      // The two gradient views switch back to the raf module's ids.
      id = R.id.viewBottomGradientBack;
      View viewBottomGradientBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGradientBack == null) {
        break missingId;
      }

      id = R.id.viewGradientBack;
      View viewGradientBack = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientBack == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The same root object is passed both as the
      // root and as collapsingContent.
      return new AllianceHeaderBinding(rootView1, collapsingContent, imageViewHeader,
          relativeHeaderInfo, relativeImageContainer, textViewAllianceInfo, textViewAllianceName,
          viewBottomGradientBack, viewGradientBack);
    }
    // The resource name of whichever id was being searched becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
