/*
 * Holds typed references to the three views of a content item, a container with an image and a
 * text, and offers static factories that inflate or bind
 * R.layout.layout_shoplist_infocard_content_item through the data binding library. The short
 * overloads use DataBindingUtil's default component, and the deprecated ones cast the helper
 * results to this type.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;

public abstract class LayoutShoplistInfocardContentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentInfocardContainer;

  @NonNull
  public final ImageView contentInfocardImageTags;

  @NonNull
  public final TextView contentInfocardTextTags;

  /**
   * Stores each view unchanged; the Impl passes 0 local fields.
   */
  protected LayoutShoplistInfocardContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentInfocardContainer,
      ImageView contentInfocardImageTags, TextView contentInfocardTextTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInfocardContainer = contentInfocardContainer;
    this.contentInfocardImageTags = contentInfocardImageTags;
    this.contentInfocardTextTags = contentInfocardTextTags;
  }

  /**
   * The view is expected to be the root of an inflated layout_shoplist_infocard_content_item.
   */
  public static LayoutShoplistInfocardContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShoplistInfocardContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShoplistInfocardContentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while this layout id maps to a subclass of this type.
    return (LayoutShoplistInfocardContentItemBinding)bind(component, view, R.layout.layout_shoplist_infocard_content_item);
  }

  @Deprecated
  @NonNull
  public static LayoutShoplistInfocardContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutShoplistInfocardContentItemBinding)inflateInternal(inflater, R.layout.layout_shoplist_infocard_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShoplistInfocardContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the item is not
    // attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShoplistInfocardContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutShoplistInfocardContentItemBinding)inflateInternal(inflater, R.layout.layout_shoplist_infocard_content_item, null, false, component);
  }
}
