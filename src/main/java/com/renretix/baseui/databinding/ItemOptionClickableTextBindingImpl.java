package com.renretix.baseui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.BR;
import com.renretix.baseui.components.adapters.OptionClickableText;

/**
 * Binds item_option_clickable_text (generated-code pattern of the bindings beside it). Dirty bits
 * are 0x1 for the row listener, 0x2 for the text listener, 0x4 for the option and 0x8 for a full
 * invalidation.
 */
public class ItemOptionClickableTextBindingImpl extends ItemOptionClickableTextBinding {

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

  public ItemOptionClickableTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemOptionClickableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioButton.setTag(null);
    this.textClickable.setTag(null);
    this.textSubtitle.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    else if (BR.onTextClick == variableId) {
      setOnTextClick((View.OnClickListener) variable);
    }
    else if (BR.option == variableId) {
      setOption((OptionClickableText) variable);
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
  public void setOnTextClick(@Nullable View.OnClickListener OnTextClick) {
    this.mOnTextClick = OnTextClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onTextClick);
    super.requestRebind();
  }

  @Override
  public void setOption(@Nullable OptionClickableText Option) {
    this.mOption = Option;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    View.OnClickListener onTextClick = mOnTextClick;
    OptionClickableText option = mOption;
    java.lang.String optionTitle = null;
    java.lang.String optionSubTitle = null;
    java.lang.String optionClickableText = null;
    boolean optionIsSelected = false;

    if ((dirtyFlags & 0xcL) != 0) {
      if (option != null) {
        optionTitle = option.getTitle();
        optionSubTitle = option.getSubTitle();
        optionClickableText = option.getClickableText();
        optionIsSelected = option.isSelected();
      }
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, optionIsSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClickable, optionClickableText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, optionSubTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, optionTitle);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView0.setOnClickListener(onItemClick);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.textClickable.setOnClickListener(onTextClick);
    }
  }
}
