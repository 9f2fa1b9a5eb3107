/*
 * Declares the data-binding holder for the layout_carousel layout. It keeps typed references to
 * the title, subtitle, "more" label, action container and product list, plus four bindable
 * variables that drive what those views show. The setters are abstract, so a concrete subclass
 * stores each value and schedules a rebind, while the getters here return the last value stored.
 * All static inflate and bind overloads route through ViewDataBinding, using the default binding
 * component unless one is passed.
 */
package com.renretix.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.R;

public abstract class LayoutCarouselBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonTitleAction;

  @NonNull
  public final RecyclerView listFeatureProducts;

  @NonNull
  public final TextView textFeatureProductSectionSubtitle;

  @NonNull
  public final TextView textFeatureProductSectionTitle;

  @NonNull
  public final TextView textMore;

  /**
   * These are the backing values of the bindable variables. Subclass setters write them, and the
   * getters and the binding pass read them.
   */
  @Bindable
  protected String mSubTitleCarousel;

  @Bindable
  protected String mTextButtonCarousel;

  @Bindable
  protected String mTitleCarousel;

  @Bindable
  protected Boolean mWithButtonCarousel;

  /**
   * Called by the concrete subclass with views it has already located in the inflated tree.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected LayoutCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonTitleAction, RecyclerView listFeatureProducts,
      TextView textFeatureProductSectionSubtitle, TextView textFeatureProductSectionTitle,
      TextView textMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTitleAction = buttonTitleAction;
    this.listFeatureProducts = listFeatureProducts;
    this.textFeatureProductSectionSubtitle = textFeatureProductSectionSubtitle;
    this.textFeatureProductSectionTitle = textFeatureProductSectionTitle;
    this.textMore = textMore;
  }

  public abstract void setSubTitleCarousel(@Nullable String subTitleCarousel);

  @Nullable
  public String getSubTitleCarousel() {
    return mSubTitleCarousel;
  }

  public abstract void setTextButtonCarousel(@Nullable String textButtonCarousel);

  @Nullable
  public String getTextButtonCarousel() {
    return mTextButtonCarousel;
  }

  public abstract void setTitleCarousel(@Nullable String titleCarousel);

  @Nullable
  public String getTitleCarousel() {
    return mTitleCarousel;
  }

  /**
   * A null value is treated as false when the binding pass decides visibility.
   */
  public abstract void setWithButtonCarousel(@Nullable Boolean withButtonCarousel);

  @Nullable
  public Boolean getWithButtonCarousel() {
    return mWithButtonCarousel;
  }

  @NonNull
  public static LayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_carousel and returns the binding instance created
    // for that layout. attachToRoot follows LayoutInflater semantics.
    return ViewDataBinding.<LayoutCarouselBinding>inflateInternal(inflater, R.layout.layout_carousel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselBinding>inflateInternal(inflater, R.layout.layout_carousel, null, false, component);
  }

  @Deprecated
  public static LayoutCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that is already inflated, using this layout's ID. The cast narrows the
    // library's general return type.
    return (LayoutCarouselBinding)bind(component, view, R.layout.layout_carousel);
  }
}
