/*
 * Abstract data binding class for the item_vertical_view_v2 layout, exposing an icon ImageView and
 * a name TextView. The static bind and inflate overloads all resolve to ViewDataBinding.bind or
 * inflateInternal with R.layout.item_vertical_view_v2 and cast the result to this type. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and those taking one are
 * deprecated.
 */
package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home_bdui.R;

public abstract class ItemVerticalViewV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Both view references are assigned once from the subclass and stay fixed afterwards.
   */
  protected ItemVerticalViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  public static ItemVerticalViewV2Binding bind(@NonNull View view) {
    // Binds an already inflated item view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVerticalViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalViewV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemVerticalViewV2Binding)bind(bindingComponent, view, R.layout.item_vertical_view_v2);
  }

  @Deprecated
  @NonNull
  public static ItemVerticalViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null, and attachToRoot chooses whether the item is added to it.
    return (ItemVerticalViewV2Binding)inflateInternal(inflater, R.layout.item_vertical_view_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemVerticalViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVerticalViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false inflates the item detached, without parent layout params.
    return (ItemVerticalViewV2Binding)inflateInternal(inflater, R.layout.item_vertical_view_v2, null, false, bindingComponent);
  }
}
