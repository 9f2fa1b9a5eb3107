/*
 * Declares the typed handle for the custom search bar layout. It holds three view references fixed
 * at construction, four bindable variables in protected fields, and static entry points that
 * either inflate the layout or attach to a view that is already inflated. The setters are
 * abstract, so storing a value and scheduling the view update are left to a subclass. The getters
 * here only return the stored field, which is null until it is set. Every factory passes the same
 * layout resource to ViewDataBinding, so the layout ID and this binding type must stay in step.
 */
package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home.R;

public abstract class LayoutCustomSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearchBarClose;

  @NonNull
  public final ImageView ivSearchBarSearch;

  @NonNull
  public final EditText txtSearch;

  @Bindable
  protected Boolean mShowClear;

  @Bindable
  protected View.OnClickListener mOnClearAction;

  @Bindable
  protected String mQuery;

  @Bindable
  protected String mHint;

  protected LayoutCustomSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearchBarClose, ImageView ivSearchBarSearch, EditText txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchBarClose = ivSearchBarClose;
    this.ivSearchBarSearch = ivSearchBarSearch;
    this.txtSearch = txtSearch;
  }

  public abstract void setShowClear(@Nullable Boolean showClear);

  @Nullable
  public Boolean getShowClear() {
    return mShowClear;
  }

  public abstract void setOnClearAction(@Nullable View.OnClickListener onClearAction);

  @Nullable
  public View.OnClickListener getOnClearAction() {
    return mOnClearAction;
  }

  public abstract void setQuery(@Nullable String query);

  @Nullable
  public String getQuery() {
    return mQuery;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * Delegates with the process-wide default component from DataBindingUtil; when attachToRoot is
   * false, the root only supplies layout parameters.
   */
  @NonNull
  public static LayoutCustomSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCustomSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated view comes back detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<LayoutCustomSearchBarBinding>inflateInternal(inflater, R.layout.layout_custom_search_bar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCustomSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomSearchBarBinding>inflateInternal(inflater, R.layout.layout_custom_search_bar, root, attachToRoot, component);
  }

  public static LayoutCustomSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout ID passed is the one this binding type is built for.
    return (LayoutCustomSearchBarBinding)bind(component, view, R.layout.layout_custom_search_bar);
  }
}
