/*
 * Holds typed references to the four views of the item_user_address_search layout and provides
 * static factories that produce them. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with that layout's resource id, then casts the result to this type, so the
 * layout has to resolve to a subclass of this binding. The overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the component-taking variants.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.location_flows.R;

public abstract class ItemUserAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePlaceType;

  @NonNull
  public final ConstraintLayout itemAutocompletePrediction;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in views they have already located in the inflated tree; the fields are final,
   * so these references stay fixed for the life of the binding.
   */
  protected ItemUserAddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePlaceType, ConstraintLayout itemAutocompletePrediction, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlaceType = imagePlaceType;
    this.itemAutocompletePrediction = itemAutocompletePrediction;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static ItemUserAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the new tree is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserAddressSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast throws ClassCastException if this layout
    // id maps to a different binding type.
    return (ItemUserAddressSearchBinding)bind(component, view, R.layout.item_user_address_search);
  }

  @Deprecated
  @NonNull
  public static ItemUserAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserAddressSearchBinding)inflateInternal(inflater, R.layout.item_user_address_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached and without parent layout
    // parameters, so the caller must add it to a container itself.
    return (ItemUserAddressSearchBinding)inflateInternal(inflater, R.layout.item_user_address_search, null, false, component);
  }
}
