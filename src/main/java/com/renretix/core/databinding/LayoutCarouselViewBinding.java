package com.renretix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.core.R;

/**
 * Binding for layout_carousel_view (a titled carousel of components with a page indicator). The layout declares no variables and exposes the views the component fills.
 */
public abstract class LayoutCarouselViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listCarouselComponent;

  @NonNull
  public final ScrollingPagerIndicator rvIndicator;

  @NonNull
  public final TextView textTitleCarousel;

  protected LayoutCarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listCarouselComponent,
      ScrollingPagerIndicator rvIndicator,
      TextView textTitleCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCarouselComponent = listCarouselComponent;
    this.rvIndicator = rvIndicator;
    this.textTitleCarousel = textTitleCarousel;
  }

  @NonNull
  public static LayoutCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselViewBinding>inflateInternal(inflater, R.layout.layout_carousel_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselViewBinding>inflateInternal(inflater, R.layout.layout_carousel_view, null, false, component);
  }

  public static LayoutCarouselViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarouselViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarouselViewBinding)bind(component, view, R.layout.layout_carousel_view);
  }
}
