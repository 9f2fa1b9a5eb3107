package com.renretix.baseui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.BR;
import com.renretix.baseui.components.adapters.Option;

/**
 * Binds item_option_only_title (generated-code pattern of the bindings beside it). Dirty bits are
 * 0x1 for the click listener, 0x2 for the option and 0x4 for a full invalidation.
 */
public class ItemOptionOnlyTitleBindingImpl extends ItemOptionOnlyTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemOptionOnlyTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemOptionOnlyTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioButton.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onItemClick == variableId) {
      setOnItemClick((View.OnClickListener) variable);
    }
    else if (BR.option == variableId) {
      setOption((Option) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnItemClick(@Nullable View.OnClickListener OnItemClick) {
    this.mOnItemClick = OnItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onItemClick);
    super.requestRebind();
  }

  @Override
  public void setOption(@Nullable Option Option) {
    this.mOption = Option;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.option);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onItemClick = mOnItemClick;
    Option option = mOption;
    java.lang.String optionTitle = null;
    boolean optionIsSelected = false;

    if ((dirtyFlags & 0x6L) != 0) {
      if (option != null) {
        optionTitle = option.getTitle();
        optionIsSelected = option.isSelected();
      }
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, optionIsSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, optionTitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setOnClickListener(onItemClick);
    }
  }
}
