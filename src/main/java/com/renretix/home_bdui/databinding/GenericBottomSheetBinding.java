/*
 * Abstract data binding class for the generic_bottom_sheet layout, exposing a loader, a scroll
 * container, an inner container and the sheet layout as public final fields. The static bind and
 * inflate overloads all resolve to ViewDataBinding.bind or inflateInternal with
 * R.layout.generic_bottom_sheet and cast the result to this type. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and those taking one explicitly are deprecated. The
 * concrete subclass supplies the view references through the protected constructor.
 */
package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home_bdui.R;

public abstract class GenericBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar bottomsheetLoader;

  @NonNull
  public final LinearLayout containerGeneric;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final NestedScrollView scrollContainerGeneric;

  /**
   * The parameters come in alphabetical order of field name, not in layout order, and the subclass
   * must pass its array slots in this same order.
   */
  protected GenericBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar bottomsheetLoader, LinearLayout containerGeneric,
      LinearLayout designBottomSheet, NestedScrollView scrollContainerGeneric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheetLoader = bottomsheetLoader;
    this.containerGeneric = containerGeneric;
    this.designBottomSheet = designBottomSheet;
    this.scrollContainerGeneric = scrollContainerGeneric;
  }

  public static GenericBottomSheetBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the library returns the generated subclass registered for
    // generic_bottom_sheet.
    return (GenericBottomSheetBinding)bind(bindingComponent, view, R.layout.generic_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static GenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null, and attachToRoot decides whether the result is added to root.
    return (GenericBottomSheetBinding)inflateInternal(inflater, R.layout.generic_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenericBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false give a detached tree with no layout params from a parent.
    return (GenericBottomSheetBinding)inflateInternal(inflater, R.layout.generic_bottom_sheet, null, false, bindingComponent);
  }
}
