/*
 * Binds the large cuisine item layout. It exposes a PeyaCard container, an image and a title
 * TextView as final fields, plus one bindable click listener whose setter a subclass must
 * implement. Static inflate methods build an instance from R.layout.item_big_cuisine_view through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * component-free overloads forward DataBindingUtil's default component to the deprecated ones.
 */
package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.home.R;

public abstract class ItemBigCuisineViewBinding extends ViewDataBinding {
  @NonNull
  public final PeyaCard imageBigContainer;

  @NonNull
  public final ImageView imageBigCuisineItem;

  @NonNull
  public final TextView textTitleBigCuisineItem;

  /**
   * Holds the listener last passed to setOnClick, or null if none was set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemBigCuisineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaCard imageBigContainer, ImageView imageBigCuisineItem, TextView textTitleBigCuisineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBigContainer = imageBigContainer;
    this.imageBigCuisineItem = imageBigCuisineItem;
    this.textTitleBigCuisineItem = textTitleBigCuisineItem;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so the listener
   * reaches the view on the next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the stored field only; it does not query any view for its current listener.
    return mOnClick;
  }

  @NonNull
  public static ItemBigCuisineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBigCuisineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBigCuisineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_big_cuisine_view and returns the binding created for it.
    return ViewDataBinding.<ItemBigCuisineViewBinding>inflateInternal(inflater, R.layout.item_big_cuisine_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBigCuisineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBigCuisineViewBinding>inflateInternal(inflater, R.layout.item_big_cuisine_view, null, false, component);
  }

  public static ItemBigCuisineViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBigCuisineViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the item_big_cuisine_view layout id and casts it to
    // this type.
    return (ItemBigCuisineViewBinding)bind(component, view, R.layout.item_big_cuisine_view);
  }
}
