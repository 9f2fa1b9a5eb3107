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
 * Binding of alchemist_carousel_view: holds the views of the layout that have an id, set once in the constructor.
 */
public abstract class AlchemistCarouselViewBinding extends ViewDataBinding {
  @NonNull
  public final com.renretix.baseui.views.PeyaButton carouselAction;

  @NonNull
  public final android.widget.TextView carouselSubtitle;

  @NonNull
  public final android.widget.TextView carouselTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listCarouselComponent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootFilterContainer;

  protected AlchemistCarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renretix.baseui.views.PeyaButton carouselAction,
      android.widget.TextView carouselSubtitle,
      android.widget.TextView carouselTitle,
      androidx.recyclerview.widget.RecyclerView listCarouselComponent,
      androidx.constraintlayout.widget.ConstraintLayout rootFilterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselAction = carouselAction;
    this.carouselSubtitle = carouselSubtitle;
    this.carouselTitle = carouselTitle;
    this.listCarouselComponent = listCarouselComponent;
    this.rootFilterContainer = rootFilterContainer;
  }

  @NonNull
  public static AlchemistCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlchemistCarouselViewBinding>inflateInternal(inflater, R.layout.alchemist_carousel_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistCarouselViewBinding>inflateInternal(inflater, R.layout.alchemist_carousel_view, null, false, component);
  }

  public static AlchemistCarouselViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistCarouselViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlchemistCarouselViewBinding)bind(component, view, R.layout.alchemist_carousel_view);
  }
}
