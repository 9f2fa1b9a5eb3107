/*
 * Binds a CustomTipGenericViewModel to the generic custom-tip screen. The amount field gets the
 * hint, the subtitle as its neutral message, and the tip amount. The button gets its title and an
 * enabled state from the view model's LiveData<Boolean>, and its clicks call onAcceptAction.
 * Setters and change callbacks record bits in mDirtyFlags: 0x1 for the LiveData, 0x2 for the view
 * model and 0x4 for a full rebind. executeBindings then takes those bits under the lock and
 * updates only the views they cover.
 */
package com.renretix.tips.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.tips.BR;
import com.renretix.tips.R;
import com.renretix.tips.businesslogic.viewmodels.CustomTipGenericViewModel;
import com.renretix.tips.generated.callback.OnClickListener;

public class ActivityCustomTipGenericBindingImpl extends ActivityCustomTipGenericBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * One listener with callback id 1 that routes clicks to _internalCallbackOnClick; it is attached
   * only on a full rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback4;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The coordinator and toolbar go into slots 3 and 4 by id; the field, button and root layout
      // take slots 1, 2 and 0, matching the casts in the constructor.
      sViewsWithIds.put(R.id.coordinator_container, 3);
      sViewsWithIds.put(R.id.custom_primary_toolbar, 4);
  }

  public ActivityCustomTipGenericBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 5 must cover the highest slot used, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCustomTipGenericBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, id 0, which is used for the accepted-value LiveData.
    super(bindingComponent, root, 1
        , (LabeledEditText) bindings[1]
        , (PeyaButton) bindings[2]
        , (CoordinatorLayout) bindings[3]
        , (CustomPrimaryToolbar) bindings[4]
        , (RelativeLayout) bindings[0]
        );
    this.amountEditText.setTag(null);
    this.buttonAccept.setTag(null);
    this.customTipRelativeLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 1);
    // Runs after mCallback4 exists, so the first pass can attach it and fill every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask with 0x4. That bit alone passes both the 0x6 and 0x7 tests, so every
        // view updates.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        // A non-null value that is not a CustomTipGenericViewModel throws ClassCastException here.
        setViewModel((CustomTipGenericViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CustomTipGenericViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass read all four string getters and re-register the LiveData of
      // the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAcceptedValue((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAcceptedValue(LiveData<Boolean> ViewModelAcceptedValue,
      int fieldId) {
    // Only the whole-object notification BR._all is handled. Setting 0x1 and returning true leads
    // to a pass that recomputes just the enabled state.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask under the lock keeps bits set during the pass for the pass that
    // follows.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelButtonTitle = null;
    String viewModelCustomTipAmount = null;
    Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedValueGetValue1 = null;
    LiveData<Boolean> viewModelAcceptedValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedValueGetValue2 = false;
    CustomTipGenericViewModel viewModel = mViewModel;
    String viewModelHint = null;
    String viewModelSubtitle = null;

    if ((dirtyFlags & 0x7L) != 0) {

        // Example: a mask of 0x1 from a LiveData change gives 0x1 & 0x6 = 0, so the hint,
        // subtitle, amount and title keep their values and only setEnabled runs.
        if ((dirtyFlags & 0x6L) != 0) {
          // With no view model all four strings stay null and are written to the views as null.
          if (viewModel != null) {
            // read viewModel.getHint()
            viewModelHint = viewModel.getHint();
            // read viewModel.getButtonTitle()
            viewModelButtonTitle = viewModel.getButtonTitle();
            // read viewModel.getCustomTipAmount()
            viewModelCustomTipAmount = viewModel.getCustomTipAmount();
            // read viewModel.getSubtitle()
            viewModelSubtitle = viewModel.getSubtitle();
          }
        }

        if (viewModel != null) {
          // read viewModel.getAcceptedValue()
          viewModelAcceptedValue = viewModel.getAcceptedValue();
        }
        // Moves the observer to the LiveData of the view model now bound, or removes it when that
        // LiveData is null.
        updateLiveDataRegistration(0, viewModelAcceptedValue);

        if (viewModelAcceptedValue != null) {
          // read viewModel.getAcceptedValue().getValue()
          androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedValueGetValue1 = viewModelAcceptedValue.getValue();
        }

        // read ViewDataBinding.safeUnbox(viewModel.getAcceptedValue().getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedValueGetValue2 = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedValueGetValue1);
    }
      if ((dirtyFlags & 0x6L) != 0) {
          this.amountEditText.setHint(viewModelHint);
          this.amountEditText.setNeutralMessage(viewModelSubtitle);
          this.amountEditText.setText(viewModelCustomTipAmount);
          // The button title goes through TextViewBindingAdapter.setText, which skips the update
          // when the text is unchanged.
          TextViewBindingAdapter.setText(this.buttonAccept, viewModelButtonTitle);
      }
      if ((dirtyFlags & 0x7L) != 0) {
        this.buttonAccept.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAcceptedValueGetValue2);
      }
      if ((dirtyFlags & 0x4L) != 0) {
        // The listener reads mViewModel when it is clicked, so it is set once rather than for each
        // view model.
        this.buttonAccept.setOnClickListener(mCallback4);
      }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    CustomTipGenericViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // A click before setViewModel, or after the view model is set to null, has no effect.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onAcceptAction();
    }
  }
}
