/*
 * Holds typed references to the divider, icon, title and root container of the
 * item_user_recently_address layout, plus static factories that create them. Each bind or inflate
 * path passes that layout's resource id to ViewDataBinding.bind or inflateInternal and casts the
 * result, so the id has to resolve to a subclass of this type. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and fall through to the component-taking
 * versions.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.location_flows.R;

public abstract class ItemUserRecentlyAddressBinding extends ViewDataBinding {
  /**
   * Typed as a plain View because the layout only needs a separator, with no image or text
   * behaviour.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imagePlaceType;

  @NonNull
  public final ConstraintLayout itemAutocompletePrediction;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The concrete subclass supplies each view from its mapped array; all four fields are final and
   * are set once here.
   */
  protected ItemUserRecentlyAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView imagePlaceType,
      ConstraintLayout itemAutocompletePrediction, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imagePlaceType = imagePlaceType;
    this.itemAutocompletePrediction = itemAutocompletePrediction;
    this.title = title;
  }

  public static ItemUserRecentlyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserRecentlyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root immediately; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserRecentlyAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view; a layout that maps to another binding type makes this
    // cast fail with ClassCastException.
    return (ItemUserRecentlyAddressBinding)bind(component, view, R.layout.item_user_recently_address);
  }

  @Deprecated
  @NonNull
  public static ItemUserRecentlyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserRecentlyAddressBinding)inflateInternal(inflater, R.layout.item_user_recently_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserRecentlyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserRecentlyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a detached tree with no parent layout
    // parameters applied.
    return (ItemUserRecentlyAddressBinding)inflateInternal(inflater, R.layout.item_user_recently_address, null, false, component);
  }
}
