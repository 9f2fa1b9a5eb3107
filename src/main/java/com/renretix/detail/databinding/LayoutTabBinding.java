package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renretix.detail.R;

/**
 * View binding of layout_tab: the layout is only the shop header's tab layout, which is its root.
 */
public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayoutContainer;

  private LayoutTabBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayoutContainer) {
    this.rootView = rootView;
    this.tabLayoutContainer = tabLayoutContainer;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TabLayout tabLayoutContainer = (TabLayout) rootView;
    return new LayoutTabBinding((TabLayout) rootView, tabLayoutContainer);
  }
}
