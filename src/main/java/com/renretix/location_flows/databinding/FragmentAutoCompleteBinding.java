/*
 * Typed binding for the auto-complete fragment layout, exposing five views: the root
 * ConstraintLayout, a search input layout, the search box, the results RecyclerView and an
 * empty-state card. Callers obtain it through the static bind or inflate overloads. Each overload
 * resolves to the base class's bind or inflateInternal with this layout's id and casts the result
 * to this type. Overloads without a component argument pass the default binding component.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.location_flows.R;
import com.renretix.location_flows.view.customviews.BlueMessageCard;

public abstract class FragmentAutoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final BlueMessageCard emptyNote;

  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final PeyaSearchView searchBox;

  /**
   * Input layout that wraps searchBox in the layout.
   */
  @NonNull
  public final TextInputLayout searchBoxInputLayout;

  /**
   * Stores views that are already resolved. The subclass sets the argument order from its slot
   * array, so parameters and slots must stay aligned.
   */
  protected FragmentAutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlueMessageCard emptyNote, ConstraintLayout parentConstraint, RecyclerView resultRecycler,
      PeyaSearchView searchBox, TextInputLayout searchBoxInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNote = emptyNote;
    this.parentConstraint = parentConstraint;
    this.resultRecycler = resultRecycler;
    this.searchBox = searchBox;
    this.searchBoxInputLayout = searchBoxInputLayout;
  }

  public static FragmentAutoCompleteBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The cast in the deprecated overload assumes it came
    // from fragment_auto_complete.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_auto_complete under root, attaching it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAutoCompleteBinding)bind(component, view, R.layout.fragment_auto_complete);
  }

  @Deprecated
  @NonNull
  public static FragmentAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAutoCompleteBinding)inflateInternal(inflater, R.layout.fragment_auto_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflation uses a null root and does not attach, so the caller adds the root
    // view to a container.
    return (FragmentAutoCompleteBinding)inflateInternal(inflater, R.layout.fragment_auto_complete, null, false, component);
  }
}
