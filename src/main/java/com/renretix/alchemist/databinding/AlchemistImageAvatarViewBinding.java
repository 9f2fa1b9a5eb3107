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
 * Binding of alchemist_image_avatar_view: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistImageAvatarViewBinding extends ViewDataBinding {
  @NonNull
  public final com.renretix.baseui.components.views.imageview.RoundedImageView imageViewLogo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootImageAvatar;

  protected AlchemistImageAvatarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renretix.baseui.components.views.imageview.RoundedImageView imageViewLogo,
      androidx.constraintlayout.widget.ConstraintLayout rootImageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLogo = imageViewLogo;
    this.rootImageAvatar = rootImageAvatar;
  }

  @NonNull
  public static AlchemistImageAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistImageAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistImageAvatarViewBinding>inflateInternal(inflater, R.layout.alchemist_image_avatar_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistImageAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistImageAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistImageAvatarViewBinding>inflateInternal(inflater, R.layout.alchemist_image_avatar_view, null, false, component);
  }

  public static AlchemistImageAvatarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistImageAvatarViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistImageAvatarViewBinding)bind(component, view, R.layout.alchemist_image_avatar_view);
  }
}
