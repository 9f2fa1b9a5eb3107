/*
 * Holds typed references to the views of the search and filters bar layout and declares five
 * bindable inputs: a hint string, a filter click listener, a search click listener and two Boolean
 * flags. Callers get an instance from inflate, which builds the views from
 * R.layout.layout_search_filters_bar_shoplist, or from bind, which wraps a view already inflated
 * from that layout. Both paths go through ViewDataBinding with the default binding component
 * unless a component is passed. The abstract setters are implemented by a subclass, which copies
 * each value onto the views on the next rebind.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.shoplist.R;
import com.renretix.shoplist.view.customviews.FilterButtonView;

@SuppressWarnings("unused")
public abstract class LayoutSearchFiltersBarShoplistBinding extends ViewDataBinding {
  /**
   * Shares the filter listener with searchFiltersBarFilter, but only searchFiltersBarFilter has
   * its visibility driven by showFilter.
   */
  @NonNull
  public final FilterButtonView filtersBelowSearchBtn;

  @NonNull
  public final LinearLayout filtersBelowSearchContainer;

  @NonNull
  public final HorizontalScrollView filtersScrollView;

  @NonNull
  public final FlexboxLayout flexboxBelowSearch;

  @NonNull
  public final ImageView icHeaderSearchIcon;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Receives the search click listener, so taps on the search bar are handled by this view rather
   * than by searchText or searchBarContainer.
   */
  @NonNull
  public final View searchBarClicked;

  /**
   * Its background is swapped between two drawables according to foodStyle.
   */
  @NonNull
  public final PeyaCard searchBarContainer;

  @NonNull
  public final FilterButtonView searchFiltersBarFilter;

  @NonNull
  public final RelativeLayout searchFiltersBarSearch;

  @NonNull
  public final TextView searchText;

  /**
   * Backing fields for the bindable inputs; each holds the last value given to its setter and
   * stays null until a setter is called.
   */
  @Bindable
  protected String mHint;

  @Bindable
  protected View.OnClickListener mOnFilterAction;

  @Bindable
  protected View.OnClickListener mOnSearchAction;

  /**
   * Boxed so that null is allowed; when applied to views, null counts as false.
   */
  @Bindable
  protected Boolean mShowFilter;

  @Bindable
  protected Boolean mFoodStyle;

  /**
   * Each view reference is assigned once here and never changes, so a binding stays tied to one
   * inflated hierarchy.
   */
  protected LayoutSearchFiltersBarShoplistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterButtonView filtersBelowSearchBtn, LinearLayout filtersBelowSearchContainer,
      HorizontalScrollView filtersScrollView, FlexboxLayout flexboxBelowSearch, ImageView icHeaderSearchIcon,
      ConstraintLayout mainContainer, View searchBarClicked, PeyaCard searchBarContainer,
      FilterButtonView searchFiltersBarFilter, RelativeLayout searchFiltersBarSearch, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersBelowSearchBtn = filtersBelowSearchBtn;
    this.filtersBelowSearchContainer = filtersBelowSearchContainer;
    this.filtersScrollView = filtersScrollView;
    this.flexboxBelowSearch = flexboxBelowSearch;
    this.icHeaderSearchIcon = icHeaderSearchIcon;
    this.mainContainer = mainContainer;
    this.searchBarClicked = searchBarClicked;
    this.searchBarContainer = searchBarContainer;
    this.searchFiltersBarFilter = searchFiltersBarFilter;
    this.searchFiltersBarSearch = searchFiltersBarSearch;
    this.searchText = searchText;
  }

  /**
   * Implementations store the value, mark it as changed and schedule a rebind; views change only
   * when the bindings run, not inside the setter.
   */
  public abstract void setHint(@Nullable String hint);

  public abstract void setOnFilterAction(@Nullable View.OnClickListener onFilterAction);

  public abstract void setShowFilter(@Nullable Boolean showFilter);

  public abstract void setOnSearchAction(@Nullable View.OnClickListener onSearchAction);

  public abstract void setFoodStyle(@Nullable Boolean foodStyle);

  /**
   * Getters return the stored field and do not read anything back from the views.
   */
  @Nullable
  public String getHint() {
    return mHint;
  }

  @Nullable
  public View.OnClickListener getOnFilterAction() {
    return mOnFilterAction;
  }

  @Nullable
  public Boolean getShowFilter() {
    return mShowFilter;
  }

  @Nullable
  public View.OnClickListener getOnSearchAction() {
    return mOnSearchAction;
  }

  @Nullable
  public Boolean getFoodStyle() {
    return mFoodStyle;
  }

  /**
   * With a non-null root and attachToRoot true, the new hierarchy is added to root; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutSearchFiltersBarShoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchFiltersBarShoplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchFiltersBarShoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchFiltersBarShoplistBinding>inflateInternal(inflater, R.layout.layout_search_filters_bar_shoplist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchFiltersBarShoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchFiltersBarShoplistBinding>inflateInternal(inflater, R.layout.layout_search_filters_bar_shoplist, null, false, component);
  }

  /**
   * The view must have been inflated from this same layout, because the result is cast to this
   * binding type.
   */
  public static LayoutSearchFiltersBarShoplistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchFiltersBarShoplistBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view using the layout id, then casts it to this type.
    return (LayoutSearchFiltersBarShoplistBinding)bind(component, view, R.layout.layout_search_filters_bar_shoplist);
  }
}
