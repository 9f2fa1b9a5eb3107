package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.location_flows.BR;
import com.renretix.location_flows.R;
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel;

/**
 * The binding of location_flow_fragment_on_boarding_location_search_v2.xml: the root carries the layout tag, the
 * eight views are found by id; a tap on the search box opens the view model's autocomplete.
 */
public class LocationFlowFragmentOnBoardingLocationSearchV2BindingImpl extends LocationFlowFragmentOnBoardingLocationSearchV2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.autocomplete_content, 1);
    sViewsWithIds.put(R.id.parent_constraint, 2);
    sViewsWithIds.put(R.id.result_recycler, 3);
    sViewsWithIds.put(R.id.search_box, 4);
    sViewsWithIds.put(R.id.search_box_input_layout, 5);
    sViewsWithIds.put(R.id.top_bar, 6);
    sViewsWithIds.put(R.id.tv_header_title, 7);
    sViewsWithIds.put(R.id.tv_subtitle, 8);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LocationFlowFragmentOnBoardingLocationSearchV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LocationFlowFragmentOnBoardingLocationSearchV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (PeyaSearchView) bindings[4]
        , (TextInputLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((OnBoardingSearchLocationViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable OnBoardingSearchLocationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnBoardingSearchLocationViewModel viewModel = mViewModel;
    if ((dirtyFlags & 1L) != 0) {
      this.searchBox.setOnClickListener(viewModel != null ? view -> viewModel.openAutocomplete() : null);
    }
  }
}
