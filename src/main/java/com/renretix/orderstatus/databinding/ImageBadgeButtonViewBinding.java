package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

/**
 * Binding for image_badge_button_view: an image button with its counter badge (the badge is the container's second child).
 */
public abstract class ImageBadgeButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageBadgeButtonContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView badge;

  protected ImageBadgeButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageBadgeButtonContainer, ImageView image, TextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBadgeButtonContainer = imageBadgeButtonContainer;
    this.image = image;
    this.badge = badge;
  }

  public static ImageBadgeButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageBadgeButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageBadgeButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageBadgeButtonViewBinding)bind(component, view, R.layout.image_badge_button_view);
  }

  @Deprecated
  @NonNull
  public static ImageBadgeButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageBadgeButtonViewBinding>inflateInternal(inflater, R.layout.image_badge_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImageBadgeButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageBadgeButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageBadgeButtonViewBinding>inflateInternal(inflater, R.layout.image_badge_button_view, null, false, component);
  }
}
