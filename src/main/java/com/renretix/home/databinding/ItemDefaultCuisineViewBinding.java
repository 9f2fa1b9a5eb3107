/*
 * Binds the default cuisine item layout. It exposes a PeyaCard container, an image and a title
 * TextView as final fields, plus one bindable click listener whose setter a subclass must
 * implement. Static inflate methods build an instance from R.layout.item_default_cuisine_view
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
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

public abstract class ItemDefaultCuisineViewBinding extends ViewDataBinding {
  @NonNull
  public final PeyaCard imageContainer;

  @NonNull
  public final ImageView imageCuisineItem;

  @NonNull
  public final TextView textTitleCuisineItem;

  /**
   * Holds the listener last passed to setOnClick, or null before any call.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemDefaultCuisineViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaCard imageContainer, ImageView imageCuisineItem, TextView textTitleCuisineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.imageCuisineItem = imageCuisineItem;
    this.textTitleCuisineItem = textTitleCuisineItem;
  }

  /**
   * The implementation is expected to store the listener and schedule a rebind, so the listener
   * reaches a view on the next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns the stored field only; no view is read.
    return mOnClick;
  }

  @NonNull
  public static ItemDefaultCuisineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDefaultCuisineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDefaultCuisineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_default_cuisine_view and returns the binding created for it.
    return ViewDataBinding.<ItemDefaultCuisineViewBinding>inflateInternal(inflater, R.layout.item_default_cuisine_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDefaultCuisineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDefaultCuisineViewBinding>inflateInternal(inflater, R.layout.item_default_cuisine_view, null, false, component);
  }

  public static ItemDefaultCuisineViewBinding bind(@NonNull View view) {
    // Uses the default component to find the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefaultCuisineViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding against the item_default_cuisine_view layout id and casts it to this
    // type.
    return (ItemDefaultCuisineViewBinding)bind(component, view, R.layout.item_default_cuisine_view);
  }
}
