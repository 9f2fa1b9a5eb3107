package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.plus.view.CreditCardActionsListener;

/**
 * Concrete binding for credit_card_item: slot 0 is the root; the other views are found by id.
 * It shows the card's last digits, expiry and selection, and hands a tap on the row to the listener.
 */
public class CreditCardItemBindingImpl extends CreditCardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.cardImage, 1);
    sViewsWithIds.put(com.renretix.R.id.cardItemLayout, 2);
    sViewsWithIds.put(com.renretix.R.id.cardNumberSuffix, 3);
    sViewsWithIds.put(com.renretix.R.id.cardSelectedRadioButton, 4);
    sViewsWithIds.put(com.renretix.R.id.expirationDateText, 5);
    sViewsWithIds.put(com.renretix.R.id.llRbtnIvContainer, 6);
    sViewsWithIds.put(com.renretix.R.id.tvCreditCardExpirationLabel, 7);
    sViewsWithIds.put(com.renretix.R.id.tvCreditCardItemSecret, 8);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CreditCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CreditCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        , (RadioButton) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (161 == variableId) {
      setCreditCard((CreditCard) variable);
    }
    else if (168 == variableId) {
      setListener((CreditCardActionsListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCreditCard(@Nullable CreditCard creditCard) {
    this.mCreditCard = creditCard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(161);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable CreditCardActionsListener listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(168);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final CreditCard creditCard = mCreditCard;
    final CreditCardActionsListener listener = mListener;
    if ((dirtyFlags & 0x5L) != 0 && creditCard != null) {
      this.cardNumberSuffix.setText(creditCard.getSuffix());
      this.expirationDateText.setText(creditCard.getExpiration());
      this.cardSelectedRadioButton.setChecked(creditCard.isSelected());
    }
    if ((dirtyFlags & 0x7L) != 0) {
      View.OnClickListener onClick = creditCard == null || listener == null ? null
          : view -> listener.onCardClicked(creditCard, view);
      this.cardItemLayout.setOnClickListener(onClick);
      this.cardSelectedRadioButton.setOnClickListener(onClick);
    }
  }
}
