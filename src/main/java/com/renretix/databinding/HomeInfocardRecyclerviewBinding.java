/*
 * Binds the home_infocard_recyclerview layout: a FrameLayout root holding a PeyaLoaderSplash, a
 * CustomEmptyView and the infocard RecyclerView. inflate creates the tree detached, and bind
 * resolves the three children by id in that order. bind returns a binding only when every child is
 * present; otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.activities.customviews.CustomEmptyView;
import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;

public final class HomeInfocardRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PeyaLoaderSplash channelLoaderHelper;

  @NonNull
  public final CustomEmptyView channelsEmptyView;

  @NonNull
  public final RecyclerView infocardRecycler;

  private HomeInfocardRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull PeyaLoaderSplash channelLoaderHelper, @NonNull CustomEmptyView channelsEmptyView,
      @NonNull RecyclerView infocardRecycler) {
    this.rootView = rootView;
    this.channelLoaderHelper = channelLoaderHelper;
    this.channelsEmptyView = channelsEmptyView;
    this.infocardRecycler = infocardRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInfocardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the layout_ attributes on the
    // XML root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInfocardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the FrameLayout root is what bind receives. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.home_infocard_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInfocardRecyclerviewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookup order decides the error. If the loader and the empty view are both absent, only
      // channel_loader_helper is reported because the block breaks on the first null.
      id = R.id.channel_loader_helper;
      PeyaLoaderSplash channelLoaderHelper = ViewBindings.findChildViewById(rootView, id);
      if (channelLoaderHelper == null) {
        break missingId;
      }

      id = R.id.channels_empty_view;
      CustomEmptyView channelsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (channelsEmptyView == null) {
        break missingId;
      }

      id = R.id.infocard_recycler;
      RecyclerView infocardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (infocardRecycler == null) {
        break missingId;
      }

      return new HomeInfocardRecyclerviewBinding((FrameLayout) rootView, channelLoaderHelper,
          channelsEmptyView, infocardRecycler);
    }
    // The message is built from the id left in place by the failed lookup, resolved through
    // getResourceName to a package:type/entry string.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
