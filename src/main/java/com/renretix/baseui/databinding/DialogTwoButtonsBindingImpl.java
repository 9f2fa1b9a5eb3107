/*
 * Concrete binding for the two-button dialog. It resolves five views, records which bindable
 * variables changed in a bit mask, and on each rebind pass copies model texts and click listeners
 * onto the views. Each setter stores its value, ORs its bit into mDirtyFlags under the object lock
 * and requests a rebind. executeBindings then snapshots and clears the mask and updates only the
 * views whose bits are set. invalidateAll sets a separate bit that every mask in executeBindings
 * includes, so one pass refreshes everything.
 */
package com.renretix.baseui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.BR;
import com.renretix.baseui.dialogs.uimodel.TwoButtonDialogUiModel;
import com.renretix.baseui.views.PeyaCard;

public class DialogTwoButtonsBindingImpl extends DialogTwoButtonsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * This is null because every bound view here is found by its layout tag, so mapBindings needs no
   * id-to-slot table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final PeyaCard mboundView0;

  /**
   * The bits are 0x1 for the model, 0x2 for the negative listener, 0x4 for the positive listener
   * and 0x8 for a full refresh. The constructor's invalidateAll replaces the -1 start value with
   * 0x8.
   */
  private long mDirtyFlags = -1L;

  public DialogTwoButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are five slots: the root card at 0, then title, description, negative button and
    // positive button at 1 to 4. These match the indexes cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogTwoButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.renretix.baseui.views.PeyaButton) bindings[3]
        , (com.renretix.baseui.views.PeyaButton) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clearing each tag removes the marker mapBindings used to find that view.
    this.descriptionTextView.setTag(null);
    this.mboundView0 = (com.renretix.baseui.views.PeyaCard) bindings[0];
    this.mboundView0.setTag(null);
    this.negativeButton.setTag(null);
    this.positiveButton.setTag(null);
    this.titleTextView.setTag(null);
    setRootTag(root);
    // This schedules a first pass, so the views get their texts and listeners even if no setter is
    // ever called.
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
    // Dispatch is by BR id. An unknown id returns false and changes nothing. A value of the wrong
    // type for a known id fails at the cast with ClassCastException.
    if (BR.model == variableId) {
      setModel((TwoButtonDialogUiModel) variable);
    }
    else if (BR.onNegativeClick == variableId) {
      setOnNegativeClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.onPositiveClick == variableId) {
      setOnPositiveClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TwoButtonDialogUiModel Model) {
    this.mModel = Model;
    // The lock pairs with the snapshot in executeBindings, so a bit set while a pass is running is
    // kept for the next pass rather than lost.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setOnNegativeClick(@Nullable View.OnClickListener OnNegativeClick) {
    this.mOnNegativeClick = OnNegativeClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onNegativeClick);
    super.requestRebind();
  }

  @Override
  public void setOnPositiveClick(@Nullable View.OnClickListener OnPositiveClick) {
    this.mOnPositiveClick = OnPositiveClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onPositiveClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and there is never a
    // field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The read and the clear happen in one locked step. A setter that runs after this point only
      // affects the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    com.renretix.baseui.dialogs.uimodel.TwoButtonDialogUiModel model = mModel;
    java.lang.String modelDescription = null;
    java.lang.String modelPositiveText = null;
    android.view.View.OnClickListener onNegativeClick = mOnNegativeClick;
    android.view.View.OnClickListener onPositiveClick = mOnPositiveClick;
    java.lang.String modelNegativeText = null;

    // Each mask is one variable's bit plus 0x8. For example, after only setOnPositiveClick the
    // snapshot is 0x4: 0x4&0x9=0 and 0x4&0xa=0, but 0x4&0xc=4, so only the positive listener is
    // reapplied.
    long dirtyFlagsAnd0x9 = dirtyFlags & 0x9L;
    long dirtyFlagsAnd0xa = dirtyFlags & 0xaL;
    long dirtyFlagsAnd0xc = dirtyFlags & 0xcL;
    if ((dirtyFlagsAnd0x9) != 0) {


      // With a null model the four strings stay null, so all four views below get null text rather
      // than keeping their old text.
      if (model != null) {
        // read model.title()
        modelTitle = model.title();
        // read model.description()
        modelDescription = model.description();
        // read model.positiveText()
        modelPositiveText = model.positiveText();
        // read model.negativeText()
        modelNegativeText = model.negativeText();
      }
    }
    if ((dirtyFlagsAnd0x9) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, modelDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, modelNegativeText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, modelPositiveText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, modelTitle);
    }
    if ((dirtyFlagsAnd0xa) != 0) {
      // A null listener is applied as given and replaces any earlier listener.
      this.negativeButton.setOnClickListener(onNegativeClick);
    }
    if ((dirtyFlagsAnd0xc) != 0) {
      this.positiveButton.setOnClickListener(onPositiveClick);
    }
  }
}
