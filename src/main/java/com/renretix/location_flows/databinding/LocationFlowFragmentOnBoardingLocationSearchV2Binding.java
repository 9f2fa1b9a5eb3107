/*
 * Gives typed access to the second onboarding location-search fragment layout. It exposes its
 * non-null views and holds an OnBoardingSearchLocationViewModel for the layout's variable. The
 * views are a FrameLayout for autocomplete content, two ConstraintLayouts, a result RecyclerView,
 * the search view, its TextInputLayout and two text views. The static factories inflate
 * R.layout.location_flow_fragment_on_boarding_location_search_v2 or wrap a view already inflated
 * from it, all through ViewDataBinding, with the short forms adding DataBindingUtil's default
 * component. Subclasses store the model through the abstract setViewModel, and getViewModel
 * returns whatever was last stored.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.location_flows.R;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel;

public abstract class LocationFlowFragmentOnBoardingLocationSearchV2Binding extends ViewDataBinding {

  @NonNull
  public final FrameLayout autocompleteContent;

  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final RecyclerView resultRecycler;

  /**
   * The search view together with searchBoxInputLayout and resultRecycler; all three come from
   * this one layout, so they are located in the same pass.
   */
  @NonNull
  public final PeyaSearchView searchBox;

  @NonNull
  public final TextInputLayout searchBoxInputLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @Bindable
  protected OnBoardingSearchLocationViewModel mViewModel;

  /**
   * Receives the eight views that the subclass has already found and assigns them to the final
   * fields in argument order. _localFieldCount passes through to ViewDataBinding.
   */
  protected LocationFlowFragmentOnBoardingLocationSearchV2Binding(Object _bindingComponent,
      View _root, int _localFieldCount, FrameLayout autocompleteContent,
      ConstraintLayout parentConstraint, RecyclerView resultRecycler, PeyaSearchView searchBox,
      TextInputLayout searchBoxInputLayout, ConstraintLayout topBar,
      AppCompatTextView tvHeaderTitle, AppCompatTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteContent = autocompleteContent;
    this.parentConstraint = parentConstraint;
    this.resultRecycler = resultRecycler;
    this.searchBox = searchBox;
    this.searchBoxInputLayout = searchBoxInputLayout;
    this.topBar = topBar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Accepts null. Implementations store the value in mViewModel and decide whether a rebind
   * follows.
   */
  public abstract void setViewModel(@Nullable OnBoardingSearchLocationViewModel viewModel);

  @Nullable
  public OnBoardingSearchLocationViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static LocationFlowFragmentOnBoardingLocationSearchV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowFragmentOnBoardingLocationSearchV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fragment layout into root, attaching only when attachToRoot is
    // true, and returns its binding typed through the type argument.
    return ViewDataBinding.<LocationFlowFragmentOnBoardingLocationSearchV2Binding>inflateInternal(inflater, R.layout.location_flow_fragment_on_boarding_location_search_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowFragmentOnBoardingLocationSearchV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowFragmentOnBoardingLocationSearchV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back detached, as a fragment's view usually is
    // before it is returned to its host.
    return ViewDataBinding.<LocationFlowFragmentOnBoardingLocationSearchV2Binding>inflateInternal(inflater, R.layout.location_flow_fragment_on_boarding_location_search_v2, null, false, component);
  }

  public static LocationFlowFragmentOnBoardingLocationSearchV2Binding bind(@NonNull View view) {
    // Wraps an existing view through the default component; no inflation takes place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowFragmentOnBoardingLocationSearchV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this fragment layout; the helper resolves the
    // binding by its layout id.
    return (LocationFlowFragmentOnBoardingLocationSearchV2Binding)bind(component, view, R.layout.location_flow_fragment_on_boarding_location_search_v2);
  }
}
