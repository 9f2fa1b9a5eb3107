/*
 * Typed handle for the alchemist_image_avatar_gray_view layout, holding a RoundedImageView logo
 * and the ConstraintLayout root that contains it. Callers get an instance by binding an existing
 * view or by inflating the layout. Each overload without a component argument passes
 * DataBindingUtil's default component to a deprecated overload, which calls the base class and
 * casts the result to this type.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;

public abstract class AlchemistImageAvatarGrayViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageViewLogo;

  @NonNull
  public final ConstraintLayout rootImageAvatar;

  /**
   * Both views are stored in final fields once, so imageViewLogo and rootImageAvatar keep the
   * views passed here for the binding's whole life.
   */
  protected AlchemistImageAvatarGrayViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imageViewLogo, ConstraintLayout rootImageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLogo = imageViewLogo;
    this.rootImageAvatar = rootImageAvatar;
  }

  /**
   * Expects view to be the root of an inflated alchemist_image_avatar_gray_view; the result is
   * cast without a check.
   */
  public static AlchemistImageAvatarGrayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlchemistImageAvatarGrayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind call looks up this layout for the view; the returned binding is then cast to
   * this type.
   */
  @Deprecated
  public static AlchemistImageAvatarGrayViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlchemistImageAvatarGrayViewBinding)bind(component, view, R.layout.alchemist_image_avatar_gray_view);
  }

  @Deprecated
  @NonNull
  public static AlchemistImageAvatarGrayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params for the inflated root, and attachToParent decides
    // whether the root is also added to it.
    return (AlchemistImageAvatarGrayViewBinding)inflateInternal(inflater, R.layout.alchemist_image_avatar_gray_view, parent, attachToParent, component);
  }

  @NonNull
  public static AlchemistImageAvatarGrayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlchemistImageAvatarGrayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so this overload behaves the same as the three-argument form with no
    // parent.
    return (AlchemistImageAvatarGrayViewBinding)inflateInternal(inflater, R.layout.alchemist_image_avatar_gray_view, null, false, component);
  }
}
