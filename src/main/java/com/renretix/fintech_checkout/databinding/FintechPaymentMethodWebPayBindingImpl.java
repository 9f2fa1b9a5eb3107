/*
 * Concrete binding for the web payment option layout. The static table gives each child id a slot
 * in the array that mapBindings fills from the root, and the private constructor casts those slots
 * into the base fields. The binding cycle only flips a dirty flag, since the layout binds no
 * variables.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.fintech_checkout.R;

public class FintechPaymentMethodWebPayBindingImpl extends FintechPaymentMethodWebPayBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots start at 1 because slot 0 holds the root card; seven ids plus the root give the size 8
    // passed below.
    sViewsWithIds.put(R.id.constraint_layout_webpay_item, 1);
    sViewsWithIds.put(R.id.linearLayout, 2);
    sViewsWithIds.put(R.id.rbPaymentOptionSelected, 3);
    sViewsWithIds.put(R.id.imageLoaderLinearLayout, 4);
    sViewsWithIds.put(R.id.tvPaymentOptionTitle, 5);
    sViewsWithIds.put(R.id.tvWebPayDescription, 6);
    sViewsWithIds.put(R.id.tvRemember, 7);
  }

  private long mDirtyFlags = -1L;
  public FintechPaymentMethodWebPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FintechPaymentMethodWebPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first argument is slot 1, the inner container, and the card root comes second from slot
    // 0, matching the base constructor's field order.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.renretix.baseui.views.PeyaCard) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.renretix.baseui.views.PeyaMessageBox) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the card's tag, then setRootTag attaches this binding to it.
    this.containerWebpayItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is set on the views; this only marks the bindings as applied.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
