package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home.R;
import com.renretix.home.module.baseui.GenericLoaderView;

/**
 * Binding for layout_verticals_bottom_sheet: the verticals bottom sheet's body, a container that the
 * sheet fills with the view it shows and the loader shown while it loads. The layout declares no variables.
 */
public abstract class LayoutVerticalsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final GenericLoaderView bottomsheetLoader;

  @NonNull
  public final LinearLayout containerGeneric;

  protected LayoutVerticalsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericLoaderView bottomsheetLoader, LinearLayout containerGeneric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheetLoader = bottomsheetLoader;
    this.containerGeneric = containerGeneric;
  }

  @NonNull
  public static LayoutVerticalsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVerticalsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVerticalsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVerticalsBottomSheetBinding>inflateInternal(inflater, R.layout.layout_verticals_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutVerticalsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVerticalsBottomSheetBinding>inflateInternal(inflater, R.layout.layout_verticals_bottom_sheet, null, false, component);
  }

  public static LayoutVerticalsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVerticalsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVerticalsBottomSheetBinding)bind(component, view, R.layout.layout_verticals_bottom_sheet);
  }
}
