/*
 * Binding for the empty search result layout: an image, a title, a description and their
 * container, plus two bindable values, the message and whether to show the description. The
 * inflate and bind overloads delegate to ViewDataBinding with the layout_empty_search_image id and
 * the default component. Callers then assign the values through the setters, which subclasses
 * implement, and read them back through the getters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public abstract class LayoutEmptySearchImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView lblSearchDescription;

  @NonNull
  public final TextView lblSearchTitle;

  /**
   * Null until a value is assigned.
   */
  @Bindable
  protected String mMessage;

  /**
   * A boxed Boolean, so null (never set) is kept distinct from false.
   */
  @Bindable
  protected Boolean mShowDescription;

  @NonNull
  public final LinearLayout noSearchLayout;

  /**
   * Only subclasses construct this, passing in the four views already resolved.
   */
  protected LayoutEmptySearchImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSearch, TextView lblSearchDescription, TextView lblSearchTitle,
      LinearLayout noSearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearch = imgSearch;
    this.lblSearchDescription = lblSearchDescription;
    this.lblSearchTitle = lblSearchTitle;
    this.noSearchLayout = noSearchLayout;
  }

  @NonNull
  public static LayoutEmptySearchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptySearchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptySearchImageBinding>inflateInternal(inflater, R.layout.layout_empty_search_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptySearchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptySearchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptySearchImageBinding>inflateInternal(inflater, R.layout.layout_empty_search_image, null, false, component);
  }

  public static LayoutEmptySearchImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptySearchImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which concrete binding to create, so the cast to this type
    // holds.
    return (LayoutEmptySearchImageBinding)bind(component, view, R.layout.layout_empty_search_image);
  }

  /**
   * Get the Message
   */
  @Nullable
  public String getMessage() {
    // Returns whatever value is currently held, or null if none has been assigned.
    return mMessage;
  }

  /**
   * Get the ShowDescription
   */
  @Nullable
  public Boolean getShowDescription() {
    // May be null as well as true or false, so callers that unbox it must check for null first.
    return mShowDescription;
  }

  /**
   * Set the Message
   */
  public abstract void setMessage(@Nullable String value);

  /**
   * Set the ShowDescription
   */
  public abstract void setShowDescription(@Nullable Boolean value);
}
