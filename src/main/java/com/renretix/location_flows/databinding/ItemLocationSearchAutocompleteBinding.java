package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.renretix.location_flows.R;

/**
 * The data-binding class of item_location_search_autocomplete.xml: an autocomplete prediction row (the click target and the prediction's description).
 */
public abstract class ItemLocationSearchAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemAutocompletePrediction;

  @NonNull
  public final TextView addressDoorNumber;


  protected ItemLocationSearchAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemAutocompletePrediction, TextView addressDoorNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAutocompletePrediction = itemAutocompletePrediction;
    this.addressDoorNumber = addressDoorNumber;
  }

  @NonNull
  public static ItemLocationSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationSearchAutocompleteBinding>inflateInternal(inflater, R.layout.item_location_search_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationSearchAutocompleteBinding>inflateInternal(inflater, R.layout.item_location_search_autocomplete, null, false, component);
  }

  public static ItemLocationSearchAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationSearchAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocationSearchAutocompleteBinding)bind(component, view, R.layout.item_location_search_autocomplete);
  }
}
