package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

/**
 * Binding for image_border_button_view: a bordered button with an image and a title.
 */
public abstract class ImageBorderButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imageBorderButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  protected ImageBorderButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imageBorderButton, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBorderButton = imageBorderButton;
    this.image = image;
    this.title = title;
  }

  public static ImageBorderButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageBorderButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageBorderButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageBorderButtonViewBinding)bind(component, view, R.layout.image_border_button_view);
  }

  @Deprecated
  @NonNull
  public static ImageBorderButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageBorderButtonViewBinding>inflateInternal(inflater, R.layout.image_border_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImageBorderButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageBorderButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageBorderButtonViewBinding>inflateInternal(inflater, R.layout.image_border_button_view, null, false, component);
  }
}
