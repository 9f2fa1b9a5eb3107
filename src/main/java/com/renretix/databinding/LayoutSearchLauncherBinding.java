/*
 * Inflates the search launcher layout, or binds one already inflated, and keeps typed references
 * to its search bar, balance widget and title text. Both inflate overloads end in bind, which
 * finds each required child by id and fails fast when one is absent. The constructor is private
 * and is called only after every lookup succeeds, so any instance has all three fields non-null.
 * The root must be a LinearLayout because bind casts it.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.wallet.delivery.balance.HomeBalanceWidget;

public final class LayoutSearchLauncherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PeyaSearchView customSearchBar;

  @NonNull
  public final HomeBalanceWidget homeWalletWidget;

  @NonNull
  public final TextView verticalsTitle;

  private LayoutSearchLauncherBinding(@NonNull LinearLayout rootView,
      @NonNull PeyaSearchView customSearchBar, @NonNull HomeBalanceWidget homeWalletWidget,
      @NonNull TextView verticalsTitle) {
    this.rootView = rootView;
    this.customSearchBar = customSearchBar;
    this.homeWalletWidget = homeWalletWidget;
    this.verticalsTitle = verticalsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the parent's layout
    // params while bind still receives the layout's own root and not the parent; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_search_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchLauncherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // id lives outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    missingId: {
      id = R.id.custom_search_bar;
      PeyaSearchView customSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (customSearchBar == null) {
        break missingId;
      }

      id = R.id.home_wallet_widget;
      HomeBalanceWidget homeWalletWidget = ViewBindings.findChildViewById(rootView, id);
      if (homeWalletWidget == null) {
        break missingId;
      }

      id = R.id.verticalsTitle;
      TextView verticalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (verticalsTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a root of the wrong type
      // surfaces as a ClassCastException here, not as the missing-view error.
      return new LayoutSearchLauncherBinding((LinearLayout) rootView, customSearchBar,
          homeWalletWidget, verticalsTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
