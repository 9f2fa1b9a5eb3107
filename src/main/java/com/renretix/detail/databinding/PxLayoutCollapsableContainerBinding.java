package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

/**
 * Typed view references for px_layout_collapsable_container, the part of the px headers that collapses: the
 * header image, the cover drawn over it while scrolling and the shop's info (title, actions, tags, delivery).
 * The layout declares no variables.
 */
public abstract class PxLayoutCollapsableContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collapsingContainer;

  @NonNull
  public final View cover;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final PxLayoutHeaderInfoBinding layoutHeaderInfo;

  protected PxLayoutCollapsableContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collapsingContainer, View cover, ImageView imageHeader, PxLayoutHeaderInfoBinding layoutHeaderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingContainer = collapsingContainer;
    this.cover = cover;
    this.imageHeader = imageHeader;
    this.layoutHeaderInfo = layoutHeaderInfo;
  }

  @NonNull
  public static PxLayoutCollapsableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PxLayoutCollapsableContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PxLayoutCollapsableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PxLayoutCollapsableContainerBinding>inflateInternal(inflater, R.layout.px_layout_collapsable_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PxLayoutCollapsableContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PxLayoutCollapsableContainerBinding)bind(component, view, R.layout.px_layout_collapsable_container);
  }
}
