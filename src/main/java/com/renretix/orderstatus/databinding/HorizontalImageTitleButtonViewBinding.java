/*
 * Gives typed access to the container, image and title of the horizontal image-and-title button
 * layout. It offers bind for an existing view tree and inflate to create a new one. The overloads
 * that omit the component argument substitute the default data binding component and delegate to
 * the deprecated overloads. Those call the ViewDataBinding helpers with
 * R.layout.horizontal_image_title_button_view, and the helpers return the concrete subclass.
 */
package com.renretix.orderstatus.databinding;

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

import com.renretix.orderstatus.R;

public abstract class HorizontalImageTitleButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout horizontalImageTitleButtonContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes in the three views it found in the inflated tree, and each is stored once
   * in a final field.
   */
  protected HorizontalImageTitleButtonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout horizontalImageTitleButtonContainer, ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalImageTitleButtonContainer = horizontalImageTitleButtonContainer;
    this.image = image;
    this.title = title;
  }

  public static HorizontalImageTitleButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalImageTitleButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalImageTitleButtonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from horizontal_image_title_button_view.
    return (HorizontalImageTitleButtonViewBinding)bind(component, view, R.layout.horizontal_image_title_button_view);
  }

  @Deprecated
  @NonNull
  public static HorizontalImageTitleButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as part
    // of this call.
    return ViewDataBinding.<HorizontalImageTitleButtonViewBinding>inflateInternal(inflater, R.layout.horizontal_image_title_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalImageTitleButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalImageTitleButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // to a hierarchy.
    return ViewDataBinding.<HorizontalImageTitleButtonViewBinding>inflateInternal(inflater, R.layout.horizontal_image_title_button_view, null, false, component);
  }
}
