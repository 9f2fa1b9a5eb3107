/*
 * Binding class for the generic groceries bottom sheet layout: it holds typed references to the
 * sheet's close button, drag handle, list, subtitle and title views, plus two bindable strings for
 * the title and subtitle text. The static inflate and bind helpers all resolve to the same layout
 * resource. They return an instance whose concrete subclass implements the abstract setters that
 * push text into the views.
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

public abstract class LayoutGroceriesGenericBottomSheetBinding extends ViewDataBinding {
  /**
   * Non-null once constructed; the subclass passes views found in the inflated layout by their
   * IDs.
   */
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
   * Read by the subclass when it next binds; a null value is passed on to the subtitle view as-is.
   */
  @Bindable
  protected String mSubtitleText;

  @Bindable
  protected String mTitleText;

  /**
   * The local field count is the number of observable fields the binding listens to, which the
   * subclass passes as 0.
   */
  protected LayoutGroceriesGenericBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaButton closeButton, View dragButton, RecyclerView recycler,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dragButton = dragButton;
    this.recycler = recycler;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the view updates
   * later rather than inside this call.
   */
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
  public static LayoutGroceriesGenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the process-wide default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroceriesGenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<LayoutGroceriesGenericBottomSheetBinding>inflateInternal(inflater, R.layout.layout_groceries_generic_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroceriesGenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroceriesGenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LayoutGroceriesGenericBottomSheetBinding>inflateInternal(inflater, R.layout.layout_groceries_generic_bottom_sheet, null, false, component);
  }

  public static LayoutGroceriesGenericBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroceriesGenericBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout; the cast assumes the looked-up binding is of
    // this type.
    return (LayoutGroceriesGenericBottomSheetBinding)bind(component, view, R.layout.layout_groceries_generic_bottom_sheet);
  }
}
