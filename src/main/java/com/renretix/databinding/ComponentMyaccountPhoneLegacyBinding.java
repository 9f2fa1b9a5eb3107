/*
 * Gives typed access to the component_myaccount_phone_legacy layout, a RelativeLayout root with a
 * chevron image and two text views. The inflate overloads inflate the layout, attach it to a
 * parent if asked, and pass the root to bind, which finds each child by id in a fixed order. The
 * first child that cannot be found ends binding with a NullPointerException naming that id, so a
 * partly filled binding is never returned.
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

public final class ComponentMyaccountPhoneLegacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView infoTextLegacy;

  @NonNull
  public final TextView title;

  private ComponentMyaccountPhoneLegacyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chevron, @NonNull TextView infoTextLegacy, @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.infoTextLegacy = infoTextLegacy;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyaccountPhoneLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyaccountPhoneLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching
    // directly, while the root still gets layout params built from parent.
    View root = inflater.inflate(R.layout.component_myaccount_phone_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyaccountPhoneLegacyBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.infoTextLegacy;
      TextView infoTextLegacy = ViewBindings.findChildViewById(rootView, id);
      if (infoTextLegacy == null) {
        break missingId;
      }

      // The title child is matched against the id constant defined in com.appboy.R, not in this
      // package's R class.
      id = com.appboy.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; a view of another type passed to
      // bind throws ClassCastException here.
      return new ComponentMyaccountPhoneLegacyBinding((RelativeLayout) rootView, chevron,
          infoTextLegacy, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
