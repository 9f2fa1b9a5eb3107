/*
 * Holds typed references to the promotions fragment layout: a RelativeLayout root, a RecyclerView,
 * and an included empty-state layout. inflate builds R.layout.fragment_promotions and passes the
 * root to bind. bind wraps the included layout in its own ItemEmptyPromotionsBinding. Any missing
 * child ends binding with a NullPointerException naming the id.
 */
package com.renretix.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.notification_center.R;

public final class FragmentPromotionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, taken from the root cast rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  /**
   * A nested binding, not a raw view, so callers reach the empty layout's root through
   * emptyLayout.getRoot().
   */
  @NonNull
  public final ItemEmptyPromotionsBinding emptyLayout;

  @NonNull
  public final RecyclerView rvNewsFeed;

  private FragmentPromotionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayout, @NonNull ItemEmptyPromotionsBinding emptyLayout,
      @NonNull RecyclerView rvNewsFeed) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.emptyLayout = emptyLayout;
    this.rvNewsFeed = rvNewsFeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before id has been set.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Only the lookup's null result is checked here. ItemEmptyPromotionsBinding.bind then casts
      // the included view to LinearLayout, which throws if it has another type.
      ItemEmptyPromotionsBinding binding_emptyLayout = ItemEmptyPromotionsBinding.bind(emptyLayout);

      // Looked up after the empty layout, so if both are missing the message names empty_layout.
      id = R.id.rv_news_feed;
      RecyclerView rvNewsFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsFeed == null) {
        break missingId;
      }

      return new FragmentPromotionsBinding((RelativeLayout) rootView, constraintLayout,
          binding_emptyLayout, rvNewsFeed);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
