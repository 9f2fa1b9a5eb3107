/*
 * Gives typed, non-null access to the views of the map-detail bottom-sheet layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.location_flow_bottom_sheet_map_detail. Both bind overloads end in the ViewDataBinding
 * bind helper with that same id. The shorter overloads only fill in DataBindingUtil's default
 * component before delegating. The concrete subclass finds the views and passes them to the
 * constructor, which stores them once in final fields.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.location_flows.R;

public abstract class LocationFlowBottomSheetMapDetailBinding extends ViewDataBinding {

  @NonNull
  public final PeyaButton btnContinue;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ConstraintLayout clHeaderDrag;

  @NonNull
  public final AppCompatImageView ivLocationUser;

  @NonNull
  public final RecyclerView rvUserAddresses;

  @NonNull
  public final PeyaSearchView searchBox;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDrag;

  /**
   * Takes views that the subclass has already looked up, in a fixed argument order.
   * _localFieldCount is passed straight to ViewDataCompat's parent constructor, ViewDataBinding,
   * along with the component and root.
   */
  protected LocationFlowBottomSheetMapDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaButton btnContinue, ConstraintLayout clBottomSheet,
      ConstraintLayout clHeaderDrag, AppCompatImageView ivLocationUser,
      RecyclerView rvUserAddresses, PeyaSearchView searchBox, AppCompatTextView tvTitle,
      View viewDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clBottomSheet = clBottomSheet;
    this.clHeaderDrag = clHeaderDrag;
    this.ivLocationUser = ivLocationUser;
    this.rvUserAddresses = rvUserAddresses;
    this.searchBox = searchBox;
    this.tvTitle = tvTitle;
    this.viewDrag = viewDrag;
  }

  @NonNull
  public static LocationFlowBottomSheetMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers never need to
    // pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowBottomSheetMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view typed through the type argument.
    return ViewDataBinding.<LocationFlowBottomSheetMapDetailBinding>inflateInternal(inflater, R.layout.location_flow_bottom_sheet_map_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowBottomSheetMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowBottomSheetMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout is inflated detached, and the caller must add the
    // returned root view to a hierarchy.
    return ViewDataBinding.<LocationFlowBottomSheetMapDetailBinding>inflateInternal(inflater, R.layout.location_flow_bottom_sheet_map_detail, null, false, component);
  }

  public static LocationFlowBottomSheetMapDetailBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component rather than inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowBottomSheetMapDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this same layout; the helper resolves the binding by
    // this layout id.
    return (LocationFlowBottomSheetMapDetailBinding)bind(component, view, R.layout.location_flow_bottom_sheet_map_detail);
  }
}
