/*
 * Gives typed, non-null access to thirteen views of the nv_bottom_sheet_filters layout, among them
 * a RecyclerView, a title TextView, header and footer FrameLayouts and a PeyaLoaderSplash. It also
 * supplies static factories that inflate that layout or wrap an existing view. The non-deprecated
 * factories add the default component from DataBindingUtil and delegate to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.nv_bottom_sheet_filters. The
 * subclass the library builds then fills every field through the protected constructor.
 */
package com.renretix.new_verticals_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.new_verticals_home.R;

public abstract class NvBottomSheetFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * The name matches the layout id layour_footer that the subclass maps. Renaming the field here
   * without changing that call breaks the subclass.
   */
  @NonNull
  public final LinearLayout layourFooter;

  @NonNull
  public final RecyclerView listOfComponents;

  @NonNull
  public final PeyaLoaderSplash progressBar;

  @NonNull
  public final FrameLayout rightButton;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final View topShadow;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout viewDecorator;

  /**
   * Each argument is stored as it arrives. Parameter order must stay in step with the subclass
   * call: four parameters are FrameLayouts and two are plain Views, so a swapped pair would still
   * compile but bind the wrong view to a field.
   */
  protected NvBottomSheetFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomSheetLayout, FrameLayout footerContainer, FrameLayout headerContainer,
      LinearLayout headerLayout, LinearLayout layourFooter, RecyclerView listOfComponents,
      PeyaLoaderSplash progressBar, FrameLayout rightButton, ConstraintLayout titleContainer,
      View titleDivider, View topShadow, TextView txtTitle, FrameLayout viewDecorator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.headerLayout = headerLayout;
    this.layourFooter = layourFooter;
    this.listOfComponents = listOfComponents;
    this.progressBar = progressBar;
    this.rightButton = rightButton;
    this.titleContainer = titleContainer;
    this.titleDivider = titleDivider;
    this.topShadow = topShadow;
    this.txtTitle = txtTitle;
    this.viewDecorator = viewDecorator;
  }

  @NonNull
  public static NvBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NvBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NvBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is inflated under root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<NvBottomSheetFiltersBinding>inflateInternal(inflater, R.layout.nv_bottom_sheet_filters, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NvBottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NvBottomSheetFiltersBinding>inflateInternal(inflater, R.layout.nv_bottom_sheet_filters, null, false, component);
  }

  public static NvBottomSheetFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NvBottomSheetFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against R.layout.nv_bottom_sheet_filters and casts it.
    return (NvBottomSheetFiltersBinding)bind(component, view, R.layout.nv_bottom_sheet_filters);
  }
}
