/*
 * Declares the typed handle for the empty restaurant list layout. It holds seven view references
 * fixed at construction, two of them guidelines, three bindable variables in protected fields, and
 * static factories that inflate the layout or attach to an existing view. The setters are
 * abstract, leaving storage and rebinding to a subclass. The getters return the stored value,
 * which is null until a setter runs. Every factory reaches ViewDataBinding with the same layout
 * resource, and the deprecated overloads let a caller pass its own binding component instead of
 * the default one.
 */
package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.home.R;

public abstract class LayoutEmptyRestaurantListBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton buttonExitEmptyView;

  @NonNull
  public final PeyaButton buttonZrpEmptyView;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Guidelines only position other views inside a ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final RoundedImageView shopLogo;

  @NonNull
  public final TextView title;

  /**
   * The three variables below are boxed, so each can be null before a value is bound; how null is
   * shown is settled where they are unboxed.
   */
  @Bindable
  protected Boolean mShowLogo;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected Boolean mZrpButtonVisible;

  protected LayoutEmptyRestaurantListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaButton buttonExitEmptyView, PeyaButton buttonZrpEmptyView,
      ImageView emptyIcon, Guideline guideline, Guideline guideline6, RoundedImageView shopLogo,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExitEmptyView = buttonExitEmptyView;
    this.buttonZrpEmptyView = buttonZrpEmptyView;
    this.emptyIcon = emptyIcon;
    this.guideline = guideline;
    this.guideline6 = guideline6;
    this.shopLogo = shopLogo;
    this.title = title;
  }

  public abstract void setShowLogo(@Nullable Boolean showLogo);

  @Nullable
  public Boolean getShowLogo() {
    return mShowLogo;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setZrpButtonVisible(@Nullable Boolean zrpButtonVisible);

  @Nullable
  public Boolean getZrpButtonVisible() {
    return mZrpButtonVisible;
  }

  @NonNull
  public static LayoutEmptyRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component; when attachToRoot is false, the root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmptyRestaurantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyRestaurantListBinding>inflateInternal(inflater, R.layout.layout_empty_restaurant_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyRestaurantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyRestaurantListBinding>inflateInternal(inflater, R.layout.layout_empty_restaurant_list, root, attachToRoot, component);
  }

  public static LayoutEmptyRestaurantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyRestaurantListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this same layout instead of inflating a new one;
    // the cast holds because the layout ID matches this binding type.
    return (LayoutEmptyRestaurantListBinding)bind(component, view, R.layout.layout_empty_restaurant_list);
  }
}
