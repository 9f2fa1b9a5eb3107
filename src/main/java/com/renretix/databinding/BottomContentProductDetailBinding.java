/*
 * Declares the typed handle for a product-detail bottom section. It holds final fields for its
 * buttons and containers plus one nullable Boolean variable that a concrete subclass turns into
 * view state. Each static factory funnels into the library's inflateInternal or bind with this
 * layout's id. The overloads without a component argument supply the default binding component.
 * Setting the variable goes through the abstract setter so that the subclass can schedule a
 * rebind.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.views.component.AddProductComponent;
import com.renretix.food_commons.view.customviews.AddToMyOrderButton;

public abstract class BottomContentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AddProductComponent addProductComponent;

  @NonNull
  public final AddToMyOrderButton addToMyOrderButton;

  @NonNull
  public final View buttonAddLine;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final PeyaButton buttonProductDetailAddToCart;

  @NonNull
  public final LinearLayout jokerContainer;

  @NonNull
  public final FrameLayout multibuyContainer;

  /**
   * Holds the last value given to the setter; it stays null until set, and the getter returns it
   * as is.
   */
  @Bindable
  protected Boolean mIsEnableNewUnitsComponent;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the views arrive
   * already resolved from the layout.
   */
  protected BottomContentProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddProductComponent addProductComponent,
      AddToMyOrderButton addToMyOrderButton, View buttonAddLine, LinearLayout buttonContainer,
      PeyaButton buttonProductDetailAddToCart, LinearLayout jokerContainer,
      FrameLayout multibuyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductComponent = addProductComponent;
    this.addToMyOrderButton = addToMyOrderButton;
    this.buttonAddLine = buttonAddLine;
    this.buttonContainer = buttonContainer;
    this.buttonProductDetailAddToCart = buttonProductDetailAddToCart;
    this.jokerContainer = jokerContainer;
    this.multibuyContainer = multibuyContainer;
  }

  /**
   * Implementations store the value and must trigger a rebind for it to reach the views.
   */
  public abstract void setIsEnableNewUnitsComponent(@Nullable Boolean isEnableNewUnitsComponent);

  @Nullable
  public Boolean getIsEnableNewUnitsComponent() {
    return mIsEnableNewUnitsComponent;
  }

  @NonNull
  public static BottomContentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomContentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomContentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return ViewDataBinding.<BottomContentProductDetailBinding>inflateInternal(inflater, R.layout.bottom_content_product_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomContentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomContentProductDetailBinding>inflateInternal(inflater, R.layout.bottom_content_product_detail, root, attachToRoot, component);
  }

  public static BottomContentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomContentProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the library picks the
    // concrete binding class from the layout id.
    return (BottomContentProductDetailBinding)bind(component, view, R.layout.bottom_content_product_detail);
  }
}
