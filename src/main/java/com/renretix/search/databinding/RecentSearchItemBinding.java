/*
 * Declares the typed binding for the recent_search_item layout: it exposes the label text view and
 * the search image view as final fields, and offers static factories that either bind an existing
 * view or inflate the layout. Each factory without a component argument forwards to its overload
 * with DataBindingUtil's default component, which then calls the base class bind or
 * inflateInternal with the layout id, so a concrete subclass supplies the found views through the
 * protected constructor.
 */
package com.renretix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.search.R;

public abstract class RecentSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView lblRecentSearch;

  @NonNull
  public final AppCompatImageView searchImage;

  /**
   * Receives views a subclass has already looked up; the base constructor keeps the component, the
   * root view and the local field count.
   */
  protected RecentSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lblRecentSearch, AppCompatImageView searchImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblRecentSearch = lblRecentSearch;
    this.searchImage = searchImage;
  }

  public static RecentSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this layout's binding type.
    return (RecentSearchItemBinding)bind(component, view, R.layout.recent_search_item);
  }

  @Deprecated
  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.recent_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach returns a detached view tree, which the caller
    // must add to a container itself.
    return inflateInternal(inflater, R.layout.recent_search_item, null, false, component);
  }
}
