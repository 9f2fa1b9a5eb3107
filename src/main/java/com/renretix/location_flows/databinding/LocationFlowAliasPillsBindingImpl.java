package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.renretix.location_flows.R;

/**
 * The layout declares no variables, so there is nothing to bind beyond the views themselves: slot 0
 * is the root, the others are the views by id.
 */
public class LocationFlowAliasPillsBindingImpl extends LocationFlowAliasPillsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.alias_title, 1);
    sViewsWithIds.put(R.id.alias_pills, 2);
    sViewsWithIds.put(R.id.input, 3);
    sViewsWithIds.put(R.id.location_flow_input_field_layout, 4);
    sViewsWithIds.put(R.id.location_flow_input_field, 5);
    sViewsWithIds.put(R.id.location_flow_text_input_counter, 6);
    sViewsWithIds.put(R.id.input_field_placeholder, 7);
  }

  private long mDirtyFlags = -1L;

  public LocationFlowAliasPillsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LocationFlowAliasPillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextInputLayout) bindings[4]
        , (TextInputEditText) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    ((LinearLayout) bindings[0]).setTag(null);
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
    return true;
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
