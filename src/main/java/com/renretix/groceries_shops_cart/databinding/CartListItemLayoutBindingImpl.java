/*
 * Fills the cart item binding from the inflated view tree and tracks whether a rebind is pending.
 * mapBindings collects the root into slot 0 and each id listed in sViewsWithIds into its numbered
 * slot, then the constructor casts those slots into the base class fields. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings touches no view: it only clears the
 * dirty flag.
 */
package com.renretix.groceries_shops_cart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.renretix.baseui.components.views.ShimmerFrameLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaNumberPicker;
import com.renretix.groceries_shops_cart.R;

public class CartListItemLayoutBindingImpl extends CartListItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers are positions in the array mapBindings returns; slot 0 is left out because it
    // holds the root, which the constructor reads as the SwipeRevealLayout.
    sViewsWithIds.put(R.id.swipeCard, 1);
    sViewsWithIds.put(R.id.confirmButton, 2);
    sViewsWithIds.put(R.id.card, 3);
    sViewsWithIds.put(R.id.relativeLayoutCartItem, 4);
    sViewsWithIds.put(R.id.cardContainer, 5);
    sViewsWithIds.put(R.id.image, 6);
    sViewsWithIds.put(R.id.name, 7);
    sViewsWithIds.put(R.id.priceContainer, 8);
    sViewsWithIds.put(R.id.shimmerPrice, 9);
    sViewsWithIds.put(R.id.price, 10);
    sViewsWithIds.put(R.id.oldPrice, 11);
    sViewsWithIds.put(R.id.numberPicker, 12);
    sViewsWithIds.put(R.id.removeAgeValidationButton, 13);
  }

  /**
   * Starts at -1 with all bits set, so the binding counts as pending even before invalidateAll
   * runs; invalidateAll narrows it to bit 0 and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public CartListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the slot count: the root plus the thirteen ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private CartListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PeyaCard) bindings[3]
        , (CardView) bindings[5]
        , (ImageButton) bindings[2]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (PeyaNumberPicker) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[8]
        , (ConstraintLayout) bindings[4]
        , (PeyaButton) bindings[13]
        , (ShimmerFrameLayout) bindings[9]
        , (CardView) bindings[1]
        , (SwipeRevealLayout) bindings[0]
        );
    // Clears the root's tag now that the mapper has used it; setRootTag then attaches this binding
    // to the root view.
    this.swipeRevealLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks the library to schedule executeBindings.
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
      // True from construction until executeBindings has run, and again after each invalidateAll.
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
    synchronized(this) {
      // No variable or view is bound here, so a rebind only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
