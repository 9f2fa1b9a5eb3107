package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.renretix.baseui.components.peyamap.PeyaMapView;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.components.views.ratingview.PeyaRatingView;

/**
 * Concrete binding for fragment_information_new: slot 0 is the root, slot 5 the included layout_partner_information_new (layoutPartnerInformation); the other views are found by id.
 * Its variables are kept for the screen that reads them back; the layout binds no expression to them.
 */
public class FragmentInformationNewBindingImpl extends FragmentInformationNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(42);
    sIncludes.setIncludes(14,
        new String[] {"layout_partner_information_new"},
        new int[] {5},
        new int[] {com.renretix.R.layout.layout_partner_information_new});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.RelativeLayoutContentInfo, 1);
    sViewsWithIds.put(com.renretix.R.id.descriptionContainer, 2);
    sViewsWithIds.put(com.renretix.R.id.frameLayoutMap, 3);
    sViewsWithIds.put(com.renretix.R.id.imageViewLogoRestoInfo, 4);
    sViewsWithIds.put(com.renretix.R.id.linearLayoutInfoPaymentMethod, 6);
    sViewsWithIds.put(com.renretix.R.id.map, 7);
    sViewsWithIds.put(com.renretix.R.id.progressBarInfoFragment, 8);
    sViewsWithIds.put(com.renretix.R.id.ratingView, 9);
    sViewsWithIds.put(com.renretix.R.id.recyclerPaymentMethodDelivery, 10);
    sViewsWithIds.put(com.renretix.R.id.recyclerPaymentMethodOnline, 11);
    sViewsWithIds.put(com.renretix.R.id.relativeLayoutFragmentInfo, 12);
    sViewsWithIds.put(com.renretix.R.id.relativeLayoutFragmentInformation, 13);
    sViewsWithIds.put(com.renretix.R.id.relativeLayoutMainContentInfo, 14);
    sViewsWithIds.put(com.renretix.R.id.relativeLayoutSchedule, 15);
    sViewsWithIds.put(com.renretix.R.id.scrollViewInfo, 16);
    sViewsWithIds.put(com.renretix.R.id.separator, 17);
    sViewsWithIds.put(com.renretix.R.id.separator2, 18);
    sViewsWithIds.put(com.renretix.R.id.separator3, 19);
    sViewsWithIds.put(com.renretix.R.id.textPartnerAddress, 20);
    sViewsWithIds.put(com.renretix.R.id.textPartnerName, 21);
    sViewsWithIds.put(com.renretix.R.id.textView11, 22);
    sViewsWithIds.put(com.renretix.R.id.textView22, 23);
    sViewsWithIds.put(com.renretix.R.id.textView33, 24);
    sViewsWithIds.put(com.renretix.R.id.textView44, 25);
    sViewsWithIds.put(com.renretix.R.id.textView55, 26);
    sViewsWithIds.put(com.renretix.R.id.textView66, 27);
    sViewsWithIds.put(com.renretix.R.id.textView77, 28);
    sViewsWithIds.put(com.renretix.R.id.textViewCommentsInfo, 29);
    sViewsWithIds.put(com.renretix.R.id.textViewDomingo1, 30);
    sViewsWithIds.put(com.renretix.R.id.textViewInfoDesc, 31);
    sViewsWithIds.put(com.renretix.R.id.textViewInfoPaymentMethodDeliveryHeader, 32);
    sViewsWithIds.put(com.renretix.R.id.textViewInfoPaymentMethodOnlineHeader, 33);
    sViewsWithIds.put(com.renretix.R.id.textViewInfoSchedule, 34);
    sViewsWithIds.put(com.renretix.R.id.textViewJueves5, 35);
    sViewsWithIds.put(com.renretix.R.id.textViewLunes2, 36);
    sViewsWithIds.put(com.renretix.R.id.textViewMartes3, 37);
    sViewsWithIds.put(com.renretix.R.id.textViewMiercoles4, 38);
    sViewsWithIds.put(com.renretix.R.id.textViewPaymentMethodHeader, 39);
    sViewsWithIds.put(com.renretix.R.id.textViewSabado7, 40);
    sViewsWithIds.put(com.renretix.R.id.textViewViernes6, 41);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentInformationNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }

  private FragmentInformationNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (RoundedImageView) bindings[4]
        , (LayoutPartnerInformationNewBinding) bindings[5]
        , (LinearLayout) bindings[6]
        , (PeyaMapView) bindings[7]
        , (ProgressBar) bindings[8]
        , (PeyaRatingView) bindings[9]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[11]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[13]
        , (RelativeLayout) bindings[14]
        , (RelativeLayout) bindings[15]
        , (NestedScrollView) bindings[16]
        , (View) bindings[17]
        , (View) bindings[18]
        , (View) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[35]
        , (TextView) bindings[36]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[39]
        , (TextView) bindings[40]
        , (TextView) bindings[41]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.layoutPartnerInformation);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    layoutPartnerInformation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutPartnerInformation.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (95 == variableId) {
      setRequired((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRequired(@Nullable Boolean required) {
    this.mRequired = required;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutPartnerInformation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutPartnerInformation);
  }
}
