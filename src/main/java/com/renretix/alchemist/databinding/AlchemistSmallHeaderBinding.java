package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;

/**
 * Binding of alchemist_small_header: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistSmallHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout smallHeaderContainer;

  @NonNull
  public final android.widget.FrameLayout smallHeaderImage;

  @NonNull
  public final android.widget.FrameLayout smallHeaderTitle;

  @NonNull
  public final android.widget.FrameLayout smallHeaderSubtitle;

  @NonNull
  public final android.widget.FrameLayout chevronImage;

  protected AlchemistSmallHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout smallHeaderContainer,
      android.widget.FrameLayout smallHeaderImage,
      android.widget.FrameLayout smallHeaderTitle,
      android.widget.FrameLayout smallHeaderSubtitle,
      android.widget.FrameLayout chevronImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smallHeaderContainer = smallHeaderContainer;
    this.smallHeaderImage = smallHeaderImage;
    this.smallHeaderTitle = smallHeaderTitle;
    this.smallHeaderSubtitle = smallHeaderSubtitle;
    this.chevronImage = chevronImage;
  }

  @NonNull
  public static AlchemistSmallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistSmallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistSmallHeaderBinding>inflateInternal(inflater, R.layout.alchemist_small_header, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistSmallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistSmallHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistSmallHeaderBinding>inflateInternal(inflater, R.layout.alchemist_small_header, null, false, component);
  }

  public static AlchemistSmallHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistSmallHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistSmallHeaderBinding)bind(component, view, R.layout.alchemist_small_header);
  }
}
