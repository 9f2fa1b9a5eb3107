package com.renretix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.core.R;

/**
 * Binding for layout_free_carousel_without_spaces_view (the free carousel without spaces between its items). The layout declares no variables and exposes the views the component fills.
 */
public abstract class LayoutFreeCarouselWithoutSpacesViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carousel;

  @NonNull
  public final ConstraintLayout generalView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected LayoutFreeCarouselWithoutSpacesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carousel,
      ConstraintLayout generalView,
      TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.generalView = generalView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static LayoutFreeCarouselWithoutSpacesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFreeCarouselWithoutSpacesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFreeCarouselWithoutSpacesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFreeCarouselWithoutSpacesViewBinding>inflateInternal(inflater, R.layout.layout_free_carousel_without_spaces_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFreeCarouselWithoutSpacesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFreeCarouselWithoutSpacesViewBinding>inflateInternal(inflater, R.layout.layout_free_carousel_without_spaces_view, null, false, component);
  }

  public static LayoutFreeCarouselWithoutSpacesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreeCarouselWithoutSpacesViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFreeCarouselWithoutSpacesViewBinding)bind(component, view, R.layout.layout_free_carousel_without_spaces_view);
  }
}
