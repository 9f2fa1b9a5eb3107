/*
 * Concrete binding for the partner swimlane card. Its public constructor has mapBindings walk the
 * view tree into a 14-slot array, using sViewsWithIds to place each view that has an id at a fixed
 * index and the card at index 0. It then passes the slots to the parent in field order. Rebind
 * bookkeeping lives in dirtyFlags: invalidateAll marks it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.activities.customviews.ratingview.RatingView;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaTag;

public class PartnerSwimlaneItemBindingImpl extends PartnerSwimlaneItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array; for example, guidelineH maps to
    // 7, and the constructor below passes bindings[7] as the parent's guidelineH argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.partner_main_container, 1);
    sViewsWithIds.put(R.id.partner_header_image, 2);
    sViewsWithIds.put(R.id.partner_discount, 3);
    sViewsWithIds.put(R.id.guidelineH1, 4);
    sViewsWithIds.put(R.id.partner_favorite, 5);
    sViewsWithIds.put(R.id.guidelineV, 6);
    sViewsWithIds.put(R.id.guidelineH, 7);
    sViewsWithIds.put(R.id.partner_logo, 8);
    sViewsWithIds.put(R.id.guidelineV2, 9);
    sViewsWithIds.put(R.id.text_view_name, 10);
    sViewsWithIds.put(R.id.partner_rating, 11);
    sViewsWithIds.put(R.id.text_view_separator, 12);
    sViewsWithIds.put(R.id.partner_delivery_time, 13);
  }
  @NonNull
  private final PeyaCard partnerCard;

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows it to a single bit.
   */
  private long dirtyFlags = -1L;

  public PartnerSwimlaneItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PartnerSwimlaneItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[7]
        , (Guideline) bindings[4]
        , (Guideline) bindings[6]
        , (Guideline) bindings[9]
        , (AppCompatTextView) bindings[13]
        , (PeyaTag) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (RoundedImageView) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (RatingView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        );
    this.partnerCard = (PeyaCard) bindings[0];
    // The card's tag is cleared before setRootTag records this binding on the root view, so the
    // root carries the binding rather than any layout tag.
    this.partnerCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards dirtyFlags against the read in hasPendingBindings and the clear in
    // executeBindings; requestRebind is called outside it.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
      this.dirtyFlags = 0;
    }
  }

}
