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
 * Binding for layout_carousel_view_v2 (the second version of the titled carousel). The layout declares no variables and exposes the views the component fills.
 */
public abstract class LayoutCarouselViewV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listCarouselComponent;

  @NonNull
  public final ScrollingPagerIndicator rvIndicator;

  @NonNull
  public final TextView textTitleCarousel;

  protected LayoutCarouselViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listCarouselComponent,
      ScrollingPagerIndicator rvIndicator,
      TextView textTitleCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCarouselComponent = listCarouselComponent;
    this.rvIndicator = rvIndicator;
    this.textTitleCarousel = textTitleCarousel;
  }

  @NonNull
  public static LayoutCarouselViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarouselViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarouselViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselViewV2Binding>inflateInternal(inflater, R.layout.layout_carousel_view_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCarouselViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselViewV2Binding>inflateInternal(inflater, R.layout.layout_carousel_view_v2, null, false, component);
  }

  public static LayoutCarouselViewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarouselViewV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCarouselViewV2Binding)bind(component, view, R.layout.layout_carousel_view_v2);
  }
}
