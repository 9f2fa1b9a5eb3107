package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaSearchView;
import com.renretix.location_flows.BR;
import com.renretix.location_flows.R;
import com.renretix.location_flows.autocomplete.delivery.viewmodels.AutoCompleteViewModel;

/**
 * The binding of fragment_search_auto_complete.xml: the root carries the layout tag, the
 * ten views are found by id; the view model is held for the layout, which binds no expressions to it.
 */
public class FragmentSearchAutoCompleteBindingImpl extends FragmentSearchAutoCompleteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.autocomplete_header_subtitle, 1);
    sViewsWithIds.put(R.id.autocomplete_title, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
    sViewsWithIds.put(R.id.empty_note, 4);
    sViewsWithIds.put(R.id.parent_constraint, 5);
    sViewsWithIds.put(R.id.result_recycler, 6);
    sViewsWithIds.put(R.id.search_box, 7);
    sViewsWithIds.put(R.id.search_box_input_layout, 8);
    sViewsWithIds.put(R.id.search_content, 9);
    sViewsWithIds.put(R.id.top_bar, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentSearchAutoCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentSearchAutoCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (PeyaSearchView) bindings[7]
        , (TextInputLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (ConstraintLayout) bindings[10]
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
      setViewModel((AutoCompleteViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AutoCompleteViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
