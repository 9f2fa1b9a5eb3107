/*
 * Abstract binding for content_scrolling that holds seven bindable values: two adapters, a column
 * count and four Boolean flags. Getters here return the fields, and the setters are left abstract
 * for the implementation. All values are boxed or object types, so each can be null, and each
 * getter returns null until its setter runs. Static factories bind an existing view or inflate the
 * layout, with the non-component overloads passing DataBindingUtil's default component.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;
import com.renretix.detail.views.adapter.NoResultsSuggestionAdapter;
import com.renretix.detail.views.adapter.ProductsAdapter;

public abstract class ContentScrollingBinding extends ViewDataBinding {
  /**
   * Protected so the implementing class's setters can write the field directly.
   */
  @Bindable
  protected ProductsAdapter mAdapter;

  /**
   * Boxed Integer, so it can be null; a caller that unboxes it must check for null first.
   */
  @Bindable
  protected Integer mColumnCount;

  @Bindable
  protected Boolean mEmpty;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mShowSuggestion;

  @Bindable
  protected NoResultsSuggestionAdapter mSuggestionProductAdapter;

  @Bindable
  protected Boolean mSuggestions;

  protected ContentScrollingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is abstract, so whether setting a value also refreshes the views depends entirely
   * on the implementation.
   */
  public abstract void setAdapter(@Nullable ProductsAdapter Adapter);

  @Nullable
  public ProductsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setColumnCount(@Nullable Integer ColumnCount);

  @Nullable
  public Integer getColumnCount() {
    return mColumnCount;
  }

  public abstract void setEmpty(@Nullable Boolean Empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  public abstract void setLoading(@Nullable Boolean Loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setShowSuggestion(@Nullable Boolean ShowSuggestion);

  @Nullable
  public Boolean getShowSuggestion() {
    return mShowSuggestion;
  }

  public abstract void setSuggestionProductAdapter(
      @Nullable NoResultsSuggestionAdapter SuggestionProductAdapter);

  @Nullable
  public NoResultsSuggestionAdapter getSuggestionProductAdapter() {
    return mSuggestionProductAdapter;
  }

  public abstract void setSuggestions(@Nullable Boolean Suggestions);

  @Nullable
  public Boolean getSuggestions() {
    return mSuggestions;
  }

  public static ContentScrollingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentScrollingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class building a ContentScrollingBinding for
    // R.layout.content_scrolling.
    return (ContentScrollingBinding)bind(component, view, R.layout.content_scrolling);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view with no parent.
    return (ContentScrollingBinding)inflateInternal(inflater, R.layout.content_scrolling, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContentScrollingBinding)inflateInternal(inflater, R.layout.content_scrolling, root, attachToRoot, component);
  }
}
