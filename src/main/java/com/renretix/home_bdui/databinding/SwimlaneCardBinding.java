package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.home_bdui.R;

public abstract class SwimlaneCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout horizontalStack;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageView mainImage;

  /**
   * Shadows the View "tag" concept by name only: this is a PeyaTag view, not a view tag.
   */
  @NonNull
  public final PeyaTag tag;

  protected SwimlaneCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView cardTitle, LinearLayout horizontalStack,
      RelativeLayout imageContainer, ImageView mainImage, PeyaTag tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cardTitle = cardTitle;
    this.horizontalStack = horizontalStack;
    this.imageContainer = imageContainer;
    this.mainImage = mainImage;
    this.tag = tag;
  }

  public static SwimlaneCardBinding bind(@NonNull View view) {
    // Uses the default component. The view must be inflated from swimlane_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwimlaneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static SwimlaneCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes R.layout.swimlane_card maps to this binding class.
    return (SwimlaneCardBinding)bind(component, view, R.layout.swimlane_card);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static SwimlaneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null.
    return (SwimlaneCardBinding)inflateInternal(inflater, R.layout.swimlane_card, root, attachToRoot, component);
  }

  @NonNull
  public static SwimlaneCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  @NonNull
  public static SwimlaneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so no parent layout params apply.
    return (SwimlaneCardBinding)inflateInternal(inflater, R.layout.swimlane_card, null, false, component);
  }
}
