/*
 * Declares the data-binding base for the header details layout: ten view references, with no
 * bindable variables. A concrete subclass created by the library assigns the fields through the
 * protected constructor. The plain inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads. Those pass R.layout.fragment_header_details to
 * ViewDataBinding.inflateInternal or bind, so that the library builds the binding for this layout.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public abstract class FragmentHeaderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buscardDireccionHeaderLocation;

  @NonNull
  public final ImageView changeLocationArrow;

  @NonNull
  public final ImageView changeLocationIcon;

  @NonNull
  public final TextView myAddressTitle;

  @NonNull
  public final ImageView myLocationFragmentHeaderImage;

  @NonNull
  public final TextView myLocationFragmentHeaderText;

  @NonNull
  public final ConstraintLayout navigateToSelectCountry;

  @NonNull
  public final ImageView searchForNewAddressFragmentHeaderImage;

  @NonNull
  public final TextView searchForNewAddressFragmentHeaderText;

  @NonNull
  public final LinearLayout ubicacionActualHeaderLocation;

  /**
   * Called only by the subclass. _localFieldCount goes to ViewDataBinding, and the views arrive
   * already looked up, so no lookups happen here.
   */
  protected FragmentHeaderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buscardDireccionHeaderLocation,
      ImageView changeLocationArrow, ImageView changeLocationIcon, TextView myAddressTitle,
      ImageView myLocationFragmentHeaderImage, TextView myLocationFragmentHeaderText,
      ConstraintLayout navigateToSelectCountry, ImageView searchForNewAddressFragmentHeaderImage,
      TextView searchForNewAddressFragmentHeaderText,
      LinearLayout ubicacionActualHeaderLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buscardDireccionHeaderLocation = buscardDireccionHeaderLocation;
    this.changeLocationArrow = changeLocationArrow;
    this.changeLocationIcon = changeLocationIcon;
    this.myAddressTitle = myAddressTitle;
    this.myLocationFragmentHeaderImage = myLocationFragmentHeaderImage;
    this.myLocationFragmentHeaderText = myLocationFragmentHeaderText;
    this.navigateToSelectCountry = navigateToSelectCountry;
    this.searchForNewAddressFragmentHeaderImage = searchForNewAddressFragmentHeaderImage;
    this.searchForNewAddressFragmentHeaderText = searchForNewAddressFragmentHeaderText;
    this.ubicacionActualHeaderLocation = ubicacionActualHeaderLocation;
  }

  @NonNull
  public static FragmentHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHeaderDetailsBinding bind(@NonNull View view) {
    // The result is not annotated @NonNull, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects the concrete binding; it must match the layout these
    // fields were generated from.
    return ViewDataBinding.<FragmentHeaderDetailsBinding>inflateInternal(inflater, R.layout.fragment_header_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHeaderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, with a null parent and no attaching.
    return ViewDataBinding.<FragmentHeaderDetailsBinding>inflateInternal(inflater, R.layout.fragment_header_details, null, false, component);
  }

  @Deprecated
  public static FragmentHeaderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the view to a binding through the layout id; the result is cast to this
    // base type.
    return (FragmentHeaderDetailsBinding)bind(component, view, R.layout.fragment_header_details);
  }
}
