package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.renretix.baseui.components.peyamap.PeyaMapView;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.components.views.ratingview.PeyaRatingView;

/**
 * Concrete binding for fragment_information: slot 0 is the root, slot 7 the included layout_partner_information (layoutPartnerInformation); the other views are found by id.
 * Its variables are kept for the screen that reads them back; the layout binds no expression to them.
 */
public class FragmentInformationBindingImpl extends FragmentInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(40);
    sIncludes.setIncludes(16,
        new String[] {"layout_partner_information"},
        new int[] {7},
        new int[] {com.renretix.R.layout.layout_partner_information});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.RelativeLayoutContentInfo, 1);
    sViewsWithIds.put(com.renretix.R.id.TextViewFragmentInformationNoComments, 2);
    sViewsWithIds.put(com.renretix.R.id.frameLayoutMap, 3);
    sViewsWithIds.put(com.renretix.R.id.imageViewFragmentInformationNoComments, 4);
    sViewsWithIds.put(com.renretix.R.id.imageViewLogoRestoInfo, 5);
    sViewsWithIds.put(com.renretix.R.id.imageViewStar1Info, 6);
    sViewsWithIds.put(com.renretix.R.id.linearLayoutInfoPaymentMethod, 8);
    sViewsWithIds.put(com.renretix.R.id.linearLayoutInfoPaymentMethodDelivery, 9);
    sViewsWithIds.put(com.renretix.R.id.linearLayoutInfoPaymentMethodOnline, 10);
    sViewsWithIds.put(com.renretix.R.id.map, 11);
    sViewsWithIds.put(com.renretix.R.id.progressBarInfoFragment, 12);
    sViewsWithIds.put(com.renretix.R.id.ratingView, 13);
    sViewsWithIds.put(com.renretix.R.id.relativeLayoutFragmentInfo, 14);
    sViewsWithIds.put(com.renretix.R.id.relativeLayoutFragmentInformation, 15);
    sViewsWithIds.put(com.renretix.R.id.relativeLayoutMainContentInfo, 16);
    sViewsWithIds.put(com.renretix.R.id.relativeLayoutSchedule, 17);
    sViewsWithIds.put(com.renretix.R.id.scrollViewInfo, 18);
    sViewsWithIds.put(com.renretix.R.id.textView11, 19);
    sViewsWithIds.put(com.renretix.R.id.textView22, 20);
    sViewsWithIds.put(com.renretix.R.id.textView33, 21);
    sViewsWithIds.put(com.renretix.R.id.textView44, 22);
    sViewsWithIds.put(com.renretix.R.id.textView55, 23);
    sViewsWithIds.put(com.renretix.R.id.textView66, 24);
    sViewsWithIds.put(com.renretix.R.id.textView77, 25);
    sViewsWithIds.put(com.renretix.R.id.textViewCommentsInfo, 26);
    sViewsWithIds.put(com.renretix.R.id.textViewDeliveryTimeInfo, 27);
    sViewsWithIds.put(com.renretix.R.id.textViewDomingo1, 28);
    sViewsWithIds.put(com.renretix.R.id.textViewInfoDesc, 29);
    sViewsWithIds.put(com.renretix.R.id.textViewInfoPaymentMethodDeliveryHeader, 30);
    sViewsWithIds.put(com.renretix.R.id.textViewInfoPaymentMethodOnlineHeader, 31);
    sViewsWithIds.put(com.renretix.R.id.textViewInfoSchedule, 32);
    sViewsWithIds.put(com.renretix.R.id.textViewJueves5, 33);
    sViewsWithIds.put(com.renretix.R.id.textViewLunes2, 34);
    sViewsWithIds.put(com.renretix.R.id.textViewMartes3, 35);
    sViewsWithIds.put(com.renretix.R.id.textViewMiercoles4, 36);
    sViewsWithIds.put(com.renretix.R.id.textViewPaymentMethodHeader, 37);
    sViewsWithIds.put(com.renretix.R.id.textViewSabado7, 38);
    sViewsWithIds.put(com.renretix.R.id.textViewViernes6, 39);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  private FragmentInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[4]
        , (RoundedImageView) bindings[5]
        , (ImageView) bindings[6]
        , (LayoutPartnerInformationBinding) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (PeyaMapView) bindings[11]
        , (ProgressBar) bindings[12]
        , (PeyaRatingView) bindings[13]
        , (RelativeLayout) bindings[14]
        , (RelativeLayout) bindings[15]
        , (RelativeLayout) bindings[16]
        , (RelativeLayout) bindings[17]
        , (ScrollView) bindings[18]
        , (TextView) bindings[19]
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
