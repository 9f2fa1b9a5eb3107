package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

/**
 * Typed view references for layout_collapsable_container, the tabbed header's collapsing part (its image and the shop's info), driven by closed and info.
 */
public abstract class LayoutCollapsableContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageHeader;

  @NonNull
  public final LayoutHeaderInfoBinding layoutHeaderInfo;

  @Bindable
  protected Boolean mClosed;

  @Bindable
  protected com.renretix.detail.entities.ui.header.HeaderInfo mInfo;

  protected LayoutCollapsableContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageHeader, LayoutHeaderInfoBinding layoutHeaderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeader = imageHeader;
    this.layoutHeaderInfo = layoutHeaderInfo;
  }

  public abstract void setClosed(@Nullable Boolean closed);

  @Nullable
  public Boolean getClosed() {
    return mClosed;
  }

  public abstract void setInfo(@Nullable com.renretix.detail.entities.ui.header.HeaderInfo info);

  @Nullable
  public com.renretix.detail.entities.ui.header.HeaderInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutCollapsableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCollapsableContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCollapsableContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollapsableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollapsableContainerBinding>inflateInternal(inflater, R.layout.layout_collapsable_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCollapsableContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCollapsableContainerBinding>inflateInternal(inflater, R.layout.layout_collapsable_container, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCollapsableContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCollapsableContainerBinding)bind(component, view, R.layout.layout_collapsable_container);
  }
}
