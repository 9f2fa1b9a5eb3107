/*
 * Drives the empty restaurant list views from three bound values through a bitmask of pending
 * work. Each setter stores its value, sets its own bit under the object lock, notifies listeners
 * and requests a rebind. executeBindings snapshots and clears the mask, then recomputes and writes
 * only the views tied to the set bits. showLogo switches between the shop logo and the generic
 * icon, zrpButtonVisible switches between the two buttons, and titleText fills the title. Bit 0x8
 * forces all of them.
 */
package com.renretix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.home.BR;
import com.renretix.home.R;

public class LayoutEmptyRestaurantListBindingImpl extends LayoutEmptyRestaurantListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline6, 6);
    // The two guidelines are found by resource ID into slots 6 and 7, while slots 0 to 5 come from
    // binding tags, which is why mapBindings is sized 8.
    sViewsWithIds.put(R.id.guideline, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Every bit is set at first, so a pending rebind is reported until the first executeBindings
   * pass clears the mask.
   */
  private long mDirtyFlags = -1L;

  public LayoutEmptyRestaurantListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutEmptyRestaurantListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PeyaButton) bindings[3]
        , (PeyaButton) bindings[5]
        , (ImageView) bindings[1]
        , (Guideline) bindings[7]
        , (Guideline) bindings[6]
        , (RoundedImageView) bindings[2]
        , (TextView) bindings[4]
        );
    // Only the views mapped through binding tags are cleared; the guidelines were located by ID
    // and are left untouched.
    this.buttonExitEmptyView.setTag(null);
    this.buttonZrpEmptyView.setTag(null);
    this.emptyIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shopLogo.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of every mask in executeBindings (0x9, 0xa and 0xc), so this value alone makes
      // the next pass write all five bound views.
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
    if (BR.showLogo == variableId) {
      setShowLogo((Boolean) variable);
    }
    else if (BR.titleText == variableId) {
      setTitleText((String) variable);
    }
    else if (BR.zrpButtonVisible == variableId) {
      setZrpButtonVisible((Boolean) variable);
    }
    else {
      // Unknown variable IDs return false; a value of the wrong type makes the cast above throw
      // ClassCastException.
      variableSet = false;
    }
      return variableSet;
  }

  public void setShowLogo(@Nullable Boolean ShowLogo) {
    this.mShowLogo = ShowLogo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showLogo);
    super.requestRebind();
  }
  public void setTitleText(@Nullable String TitleText) {
    this.mTitleText = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.titleText);
    super.requestRebind();
  }
  public void setZrpButtonVisible(@Nullable Boolean ZrpButtonVisible) {
    this.mZrpButtonVisible = ZrpButtonVisible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.zrpButtonVisible);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observable field is registered and every
    // call returns false.
    switch (localFieldId) {
      default: 
        return false;
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshotting and clearing under the lock means a setter that races with this pass sets its
      // bit for the next pass rather than losing it.
      mDirtyFlags = 0;
    }
    java.lang.Boolean showLogo = mShowLogo;
    java.lang.String titleText = mTitleText;
    java.lang.Boolean zrpButtonVisible = mZrpButtonVisible;

    boolean zrpButtonVisibleBoolean = false;
    int buttonExitEmptyViewViewGONEViewVISIBLE = 0;
    int emptyIconViewGONEViewVISIBLE = 0;
    int shopLogoViewVISIBLEViewGONE = 0;
    boolean showLogoBoolean = false;
    int buttonZrpEmptyViewViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x9L) != 0) {
        // read showLogo.booleanValue()
        showLogoBoolean = ViewDataBinding.safeUnbox(showLogo);
    if((dirtyFlags & 0x9L) != 0) {
      if(showLogoBoolean) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
    }
        // read showLogo.booleanValue() ? View.VISIBLE : View.GONE
        shopLogoViewVISIBLEViewGONE = ((showLogoBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read showLogo.booleanValue() ? View.GONE : View.VISIBLE
        emptyIconViewGONEViewVISIBLE = ((showLogoBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // read zrpButtonVisible.booleanValue()
        zrpButtonVisibleBoolean = ViewDataBinding.safeUnbox(zrpButtonVisible);
    if((dirtyFlags & 0xcL) != 0) {
      if(zrpButtonVisibleBoolean) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x400L;
            }
    }
        // read zrpButtonVisible.booleanValue() ? View.GONE : View.VISIBLE
        buttonExitEmptyViewViewGONEViewVISIBLE = ((zrpButtonVisibleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read zrpButtonVisible.booleanValue() ? View.VISIBLE : View.GONE
        buttonZrpEmptyViewViewVISIBLEViewGONE = ((zrpButtonVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0xcL) != 0) {
      this.buttonExitEmptyView.setVisibility(buttonExitEmptyViewViewGONEViewVISIBLE);
      this.buttonZrpEmptyView.setVisibility(buttonZrpEmptyViewViewVISIBLEViewGONE);
    }
    // Example: after only setTitleText the snapshot is 0x2, so the 0xc and 0x9 tests give zero and
    // only the title is written.
    if ((dirtyFlags & 0x9L) != 0) {
      this.emptyIcon.setVisibility(emptyIconViewGONEViewVISIBLE);
      this.shopLogo.setVisibility(shopLogoViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.title, titleText);
    }
  }
}
