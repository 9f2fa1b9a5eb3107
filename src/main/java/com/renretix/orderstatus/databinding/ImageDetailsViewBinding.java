package com.renretix.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.R;

/**
 * Binding for image_details_view: an image, a title and a subtitle, and the container its child components are drawn in.
 */
public abstract class ImageDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout childContainer;

  protected ImageDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, TextView titleText, TextView subtitleText, LinearLayout childContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.childContainer = childContainer;
  }

  public static ImageDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageDetailsViewBinding)bind(component, view, R.layout.image_details_view);
  }

  @Deprecated
  @NonNull
  public static ImageDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageDetailsViewBinding>inflateInternal(inflater, R.layout.image_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImageDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageDetailsViewBinding>inflateInternal(inflater, R.layout.image_details_view, null, false, component);
  }
}
