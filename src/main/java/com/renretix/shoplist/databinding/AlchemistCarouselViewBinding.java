/*
 * Data binding base type for the alchemist_carousel_view layout, exposing its action button, title
 * and subtitle text views, the carousel RecyclerView and the root ConstraintLayout. Each static
 * bind and inflate overload ends in the library's bind or inflateInternal with
 * R.layout.alchemist_carousel_view. When no component is given, DataBindingUtil's default
 * component fills in, and the result is cast to this type. The constructor only stores views that
 * the concrete subclass pulled from the inflated tree.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.shoplist.R;

public abstract class AlchemistCarouselViewBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton carouselAction;

  @NonNull
  public final TextView carouselSubtitle;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final RecyclerView listCarouselComponent;

  @NonNull
  public final ConstraintLayout rootFilterContainer;

  /**
   * The views must arrive in this parameter order; the subclass casts each array slot to match it.
   */
  protected AlchemistCarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaButton carouselAction, TextView carouselSubtitle, TextView carouselTitle,
      RecyclerView listCarouselComponent, ConstraintLayout rootFilterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselAction = carouselAction;
    this.carouselSubtitle = carouselSubtitle;
    this.carouselTitle = carouselTitle;
    this.listCarouselComponent = listCarouselComponent;
    this.rootFilterContainer = rootFilterContainer;
  }

  /**
   * Binds a view that was already inflated from alchemist_carousel_view, using the default
   * component.
   */
  public static AlchemistCarouselViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistCarouselViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; it is handed unchanged to the library bind.
    return (AlchemistCarouselViewBinding)bind(component, view, R.layout.alchemist_carousel_view);
  }

  @NonNull
  public static AlchemistCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the carousel is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlchemistCarouselViewBinding)inflateInternal(inflater, R.layout.alchemist_carousel_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlchemistCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlchemistCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated carousel is neither attached nor given parent
    // layout parameters; the caller must add it to a parent.
    return (AlchemistCarouselViewBinding)inflateInternal(inflater, R.layout.alchemist_carousel_view, null, false, component);
  }
}
