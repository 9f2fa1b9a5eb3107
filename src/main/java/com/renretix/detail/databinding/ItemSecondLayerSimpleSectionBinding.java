/*
 * Base binding type for the item_second_layer_simple_section layout, linking four bindable
 * variables to the textQuantityProducts and textTitle views. Callers set variables through
 * abstract setters, which a subclass implements to update the views, and the getters return
 * whatever the last setter call stored. Static inflate and bind factories create the binding, and
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

public abstract class ItemSecondLayerSimpleSectionBinding extends ViewDataBinding {
  /**
   * The bindable fields keep the last values given to the setters, and each one can be named in
   * change notices by its BR id.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mQuantityProducts;

  /**
   * A Boolean rather than a boolean, so it stays null until set.
   */
  @Bindable
  protected Boolean mShowQuantityProducts;

  @Bindable
  protected String mTitle;

  /**
   * Both view fields are final and are assigned once from views the subclass located.
   */
  @NonNull
  public final TextView textQuantityProducts;

  @NonNull
  public final TextView textTitle;

  /**
   * A subclass passes the two text views in this order after the counts it tracks.
   */
  protected ItemSecondLayerSimpleSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textQuantityProducts, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textQuantityProducts = textQuantityProducts;
    this.textTitle = textTitle;
  }

  /**
   * A null listener is accepted.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns null when no listener has been set.
    return mOnClick;
  }

  /**
   * The quantity arrives as text, not as a number.
   */
  public abstract void setQuantityProducts(@Nullable String quantityProducts);

  @Nullable
  public String getQuantityProducts() {
    return mQuantityProducts;
  }

  /**
   * The getter returns exactly what was stored, so null is returned before any call.
   */
  public abstract void setShowQuantityProducts(@Nullable Boolean showQuantityProducts);

  @Nullable
  public Boolean getShowQuantityProducts() {
    return mShowQuantityProducts;
  }

  /**
   * The title is kept as given; null is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemSecondLayerSimpleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSecondLayerSimpleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSecondLayerSimpleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return ViewDataBinding.<ItemSecondLayerSimpleSectionBinding>inflateInternal(inflater, R.layout.item_second_layer_simple_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSecondLayerSimpleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the views unattached.
    return ViewDataBinding.<ItemSecondLayerSimpleSectionBinding>inflateInternal(inflater, R.layout.item_second_layer_simple_section, null, false, component);
  }

  public static ItemSecondLayerSimpleSectionBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondLayerSimpleSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding made for the view before the cast to this type.
    return (ItemSecondLayerSimpleSectionBinding)bind(component, view, R.layout.item_second_layer_simple_section);
  }
}
