/*
 * Declares the suggestions layout binding: the suggestions RecyclerView plus four nullable
 * bindable values (loading, empty, emptyMessage, showTitle) with getters. The setters are
 * abstract, so the subclass decides how a new value reaches the views. Static inflate and bind
 * overloads pass DataBindingUtil's default component into deprecated overloads that name
 * R.layout.layout_suggestions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.detail.R;

@SuppressWarnings({"ConstantConditions", "UnnecessaryLocalVariable", "WeakerAccess"})
public abstract class LayoutSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView suggestionSearchRecyclerView;
  // These fields are protected so the subclass setters can write them; the getters only read them
  // back and return null until a value is set.
  @Bindable
  protected Boolean mLoading;
  @Bindable
  protected Boolean mEmpty;
  @Bindable
  protected String mEmptyMessage;
  @Bindable
  protected Boolean mShowTitle;

  // _localFieldCount goes straight to the base class; the RecyclerView comes from the subclass's
  // mapped bindings array.
  protected LayoutSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView suggestionSearchRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestionSearchRecyclerView = suggestionSearchRecyclerView;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  public abstract void setEmptyMessage(@Nullable String emptyMessage);

  @Nullable
  public String getEmptyMessage() {
    return mEmptyMessage;
  }

  public abstract void setShowTitle(@Nullable Boolean showTitle);

  @Nullable
  public Boolean getShowTitle() {
    return mShowTitle;
  }

  @NonNull
  public static LayoutSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated root is added to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<LayoutSuggestionsBinding>inflateInternal(inflater, R.layout.layout_suggestions, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutSuggestionsBinding>inflateInternal(inflater, R.layout.layout_suggestions, null, false, _bindingComponent);
  }

  public static LayoutSuggestionsBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuggestionsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view was bound from layout_suggestions.
    return (LayoutSuggestionsBinding)bind(_bindingComponent, view, R.layout.layout_suggestions);
  }
}
