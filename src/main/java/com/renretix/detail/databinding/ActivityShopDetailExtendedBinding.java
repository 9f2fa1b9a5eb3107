/*
 * Declares typed handles to the views of the activity_shop_detail_extended layout and nine
 * bindable variables for the shop product list, its empty and suggestion states and two click
 * listeners. The setters are abstract, so a subclass decides how a changed value reaches the
 * views. The getters return the protected fields, which hold whatever the subclass setters last
 * stored. The static inflate and bind helpers hand that layout id to ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed in.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.buttonanimator.CustomViewButtonAnimator;
import com.renretix.detail.R;
import com.renretix.detail.views.adapter.NoResultsSuggestionAdapter;
import com.renretix.detail.views.adapter.ProductsAdapter;

public abstract class ActivityShopDetailExtendedBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomContainer;

  @NonNull
  public final CustomViewButtonAnimator buttonSeeMyOrderAnimator;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout coordinatorContainer;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final FrameLayout freeDeliveryProgressContainer;

  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final View saveToolbarContainer;

  /**
   * A child binding for an included layout rather than a plain view; the subclass forwards most of
   * the variables below into it.
   */
  @NonNull
  public final ScrollableContentBinding scrollableContent;

  @NonNull
  public final View tooltipReference;

  /**
   * Each bindable field starts as null, so its getter returns null until the matching setter has
   * run.
   */
  @Bindable
  protected ProductsAdapter mAdapter;

  @Bindable
  protected Integer mColumnCount;

  @Bindable
  protected Boolean mEmpty;

  @Bindable
  protected Boolean mLocalSuggestions;

  @Bindable
  protected NoResultsSuggestionAdapter mNoResultSuggestionsAdapter;

  @Bindable
  protected String mNoResultToastText;

  @Bindable
  protected View.OnClickListener mOnResetSearch;

  @Bindable
  protected View.OnClickListener mOnSeeMyOrderOnClick;

  @Bindable
  protected Boolean mSuggestions;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its tracking of observed fields; the view
   * arguments must arrive in the order in which the subclass picks them out of its bindings array.
   */
  protected ActivityShopDetailExtendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bottomContainer, CustomViewButtonAnimator buttonSeeMyOrderAnimator,
      CoordinatorLayout coordinator, LinearLayout coordinatorContainer, LinearLayout frameLayout,
      FrameLayout freeDeliveryProgressContainer, LinearLayout parentContainer, View saveToolbarContainer,
      ScrollableContentBinding scrollableContent, View tooltipReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.buttonSeeMyOrderAnimator = buttonSeeMyOrderAnimator;
    this.coordinator = coordinator;
    this.coordinatorContainer = coordinatorContainer;
    this.frameLayout = frameLayout;
    this.freeDeliveryProgressContainer = freeDeliveryProgressContainer;
    this.parentContainer = parentContainer;
    this.saveToolbarContainer = saveToolbarContainer;
    this.scrollableContent = scrollableContent;
    this.tooltipReference = tooltipReference;
  }

  /**
   * Implementations store the value, mark it changed and schedule a rebind, so a value set before
   * the layout is attached is applied on the next binding pass.
   */
  public abstract void setAdapter(@Nullable ProductsAdapter adapter);

  @Nullable
  public ProductsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setColumnCount(@Nullable Integer columnCount);

  @Nullable
  public Integer getColumnCount() {
    return mColumnCount;
  }

  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  public abstract void setLocalSuggestions(@Nullable Boolean localSuggestions);

  @Nullable
  public Boolean getLocalSuggestions() {
    return mLocalSuggestions;
  }

  public abstract void setNoResultSuggestionsAdapter(
      @Nullable NoResultsSuggestionAdapter noResultSuggestionsAdapter);

  @Nullable
  public NoResultsSuggestionAdapter getNoResultSuggestionsAdapter() {
    return mNoResultSuggestionsAdapter;
  }

  public abstract void setNoResultToastText(@Nullable String noResultToastText);

  @Nullable
  public String getNoResultToastText() {
    return mNoResultToastText;
  }

  public abstract void setOnResetSearch(@Nullable View.OnClickListener onResetSearch);

  @Nullable
  public View.OnClickListener getOnResetSearch() {
    return mOnResetSearch;
  }

  public abstract void setOnSeeMyOrderOnClick(@Nullable View.OnClickListener onSeeMyOrderOnClick);

  @Nullable
  public View.OnClickListener getOnSeeMyOrderOnClick() {
    return mOnSeeMyOrderOnClick;
  }

  public abstract void setSuggestions(@Nullable Boolean suggestions);

  @Nullable
  public Boolean getSuggestions() {
    return mSuggestions;
  }

  /**
   * Uses the default binding component, so callers that have no custom DataBindingComponent can
   * inflate without passing one.
   */
  @NonNull
  public static ActivityShopDetailExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ActivityShopDetailExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of a view tree inflated from
   * activity_shop_detail_extended.
   */
  @NonNull
  public static ActivityShopDetailExtendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopDetailExtendedBinding>inflateInternal(inflater, R.layout.activity_shop_detail_extended, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater does not resolve the layout params of the top view against
    // a parent.
    return ViewDataBinding.<ActivityShopDetailExtendedBinding>inflateInternal(inflater, R.layout.activity_shop_detail_extended, null, false, component);
  }

  @Deprecated
  public static ActivityShopDetailExtendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to
    // activity_shop_detail_extended.
    return (ActivityShopDetailExtendedBinding)bind(component, view, R.layout.activity_shop_detail_extended);
  }
}
