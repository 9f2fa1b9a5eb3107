package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.home.R;

/**
 * Binding for item_recently_search: one recent search, its text and the icon that deletes it.
 */
public abstract class ItemRecentlySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textRecentlySearch;

  @NonNull
  public final android.widget.ImageView imageRecentlySearchClose;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected android.view.View.OnClickListener mOnCloseClick;

  protected ItemRecentlySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textRecentlySearch, android.widget.ImageView imageRecentlySearchClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textRecentlySearch = textRecentlySearch;
    this.imageRecentlySearchClose = imageRecentlySearchClose;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setOnCloseClick(@Nullable android.view.View.OnClickListener onCloseClick);

  @Nullable
  public android.view.View.OnClickListener getOnCloseClick() {
    return mOnCloseClick;
  }

  @NonNull
  public static ItemRecentlySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentlySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecentlySearchBinding)inflateInternal(inflater, R.layout.item_recently_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentlySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentlySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemRecentlySearchBinding)inflateInternal(inflater, R.layout.item_recently_search, null, false, component);
  }

  public static ItemRecentlySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentlySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentlySearchBinding)bind(component, view, R.layout.item_recently_search);
  }
}
