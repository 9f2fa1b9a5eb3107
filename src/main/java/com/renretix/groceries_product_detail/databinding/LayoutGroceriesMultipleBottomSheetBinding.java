/*
 * Binding class for the multiple-selection groceries bottom sheet layout. It holds the accept and
 * close buttons, drag handle, list, title and subtitle views, plus bindable title and subtitle
 * text and a nullable within-limit flag. The static helpers inflate or bind the same layout
 * resource. The concrete subclass implements the setters that mark values dirty and later apply
 * them to the views.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.groceries_product_detail.R;

public abstract class LayoutGroceriesMultipleBottomSheetBinding extends ViewDataBinding {
  /**
   * Its enabled state is driven by the within-limit value in the subclass's binding pass.
   */
  @NonNull
  public final PeyaButton acceptButton;

  @NonNull
  public final PeyaButton closeButton;

  @NonNull
  public final View dragButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Boxed and nullable; the subclass treats null as false when it enables the accept button.
   */
  @Bindable
  protected Boolean mIsWithinLimit;

  @Bindable
  protected String mSubtitleText;

  @Bindable
  protected String mTitleText;

  /**
   * The subclass passes 0 for the local field count, since none of the bound values are observable
   * objects.
   */
  protected LayoutGroceriesMultipleBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaButton acceptButton, PeyaButton closeButton, View dragButton,
      RecyclerView recycler, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.closeButton = closeButton;
    this.dragButton = dragButton;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations only mark the value dirty and request a rebind; the button changes on the next
   * binding pass.
   */
  public abstract void setIsWithinLimit(@Nullable Boolean isWithinLimit);

  @Nullable
  public Boolean getIsWithinLimit() {
    return mIsWithinLimit;
  }

  public abstract void setSubtitleText(@Nullable String subtitleText);

  @Nullable
  public String getSubtitleText() {
    return mSubtitleText;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static LayoutGroceriesMultipleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroceriesMultipleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<LayoutGroceriesMultipleBottomSheetBinding>inflateInternal(inflater, R.layout.layout_groceries_multiple_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroceriesMultipleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroceriesMultipleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply to the root.
    return ViewDataBinding.<LayoutGroceriesMultipleBottomSheetBinding>inflateInternal(inflater, R.layout.layout_groceries_multiple_bottom_sheet, null, false, component);
  }

  public static LayoutGroceriesMultipleBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroceriesMultipleBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this same layout; the cast assumes the binding found for it is this
    // type.
    return (LayoutGroceriesMultipleBottomSheetBinding)bind(component, view, R.layout.layout_groceries_multiple_bottom_sheet);
  }
}
