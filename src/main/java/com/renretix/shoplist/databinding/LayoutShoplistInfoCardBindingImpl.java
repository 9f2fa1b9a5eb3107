/*
 * Ties the info card views to the data binding runtime and keeps the included shipping info
 * binding in step with this one. The constructor fills a 22-slot array with mapBindings and hands
 * each slot, cast to its view type, to the superclass. It clears two lookup tags, registers the
 * child binding, tags the root and schedules a first pass. Pending work is a bitmask guarded by
 * synchronized(this): 0x1 marks a change reported by timeContainer and 0x2 marks a full
 * invalidation. The layout declares no variables, so executeBindings only clears the flags and
 * runs the child's pending bindings.
 */
package com.renretix.shoplist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renretix.shoplist.BR;

public class LayoutShoplistInfoCardBindingImpl extends LayoutShoplistInfoCardBinding {
  /**
   * Describes the one include: under view slot 1 (containerInfoCard), the shipping info layout is
   * placed at slot 2 as a child binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to array slots 3 to 21 so mapBindings can place views that carry an id but no
   * binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; invalidateAll at the end of the constructor replaces it with 0x2.
   * All reads and writes go through synchronized(this).
   */
  private long mDirtyFlags = -1L;

  static {
    // 22 is the total slot count, the same number passed to mapBindings, covering indices 0 to 21.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // Arguments are the include's layout name, its target slot (2) and its layout id, which is why
    // bindings[2] is later cast to LayoutShoplistInfoCardShippingInfoBinding.
    sIncludes.setIncludes(1, 
            new String[] {"layout_shoplist_info_card_shipping_info"},
            new int[] {2},
            new int[] {com.renretix.shoplist.R.layout.layout_shoplist_info_card_shipping_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.shoplist.R.id.image_view_container, 3);
    sViewsWithIds.put(com.renretix.shoplist.R.id.image_view_logo, 4);
    sViewsWithIds.put(com.renretix.shoplist.R.id.image_view_logo_variation, 5);
    sViewsWithIds.put(com.renretix.shoplist.R.id.image_view_closed_alpha, 6);
    sViewsWithIds.put(com.renretix.shoplist.R.id.text_view_status, 7);
    sViewsWithIds.put(com.renretix.shoplist.R.id.text_view_vip, 8);
    sViewsWithIds.put(com.renretix.shoplist.R.id.content_info_card, 9);
    sViewsWithIds.put(com.renretix.shoplist.R.id.content_info_card_title, 10);
    sViewsWithIds.put(com.renretix.shoplist.R.id.text_view_name, 11);
    sViewsWithIds.put(com.renretix.shoplist.R.id.image_favorite, 12);
    sViewsWithIds.put(com.renretix.shoplist.R.id.tag_new, 13);
    sViewsWithIds.put(com.renretix.shoplist.R.id.text_of_categories, 14);
    sViewsWithIds.put(com.renretix.shoplist.R.id.shop_tags_container, 15);
    sViewsWithIds.put(com.renretix.shoplist.R.id.content_layout, 16);
    sViewsWithIds.put(com.renretix.shoplist.R.id.text_category, 17);
    sViewsWithIds.put(com.renretix.shoplist.R.id.image_favorite_variation, 18);
    sViewsWithIds.put(com.renretix.shoplist.R.id.score_section, 19);
    sViewsWithIds.put(com.renretix.shoplist.R.id.rating_view, 20);
    sViewsWithIds.put(com.renretix.shoplist.R.id.reviews_count, 21);
  }

  public LayoutShoplistInfoCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree of root and returns one object per slot; the cast order in
    // the private constructor shows slot 0 is the PeyaCard root and slot 1 the ConstraintLayout
    // container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private LayoutShoplistInfoCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves localFieldId 0, which onFieldChange routes to
    // timeContainer.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[18]
        , (com.renretix.baseui.components.views.imageview.RoundedImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[3]
        , (com.renretix.baseui.components.views.imageview.RoundedImageView) bindings[4]
        , (com.renretix.baseui.components.views.imageview.RoundedImageView) bindings[5]
        , (com.renretix.baseui.views.PeyaCard) bindings[0]
        , (com.renretix.baseui.components.views.ratingview.PeyaRatingView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (com.renretix.shoplist.view.customviews.TagInfoView) bindings[15]
        , (com.renretix.baseui.views.PeyaTag) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (com.renretix.shoplist.view.customviews.CuisinesRowView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.renretix.shoplist.databinding.LayoutShoplistInfoCardShippingInfoBinding) bindings[2]
        );
    // Clears the tags mapBindings read to locate these two views, leaving the tag slots free.
    this.containerInfoCard.setTag(null);
    this.infoCardRootContainer.setTag(null);
    // Makes this binding the container of timeContainer, so rebind requests from the child go
    // through this binding.
    setContainedBinding(this.timeContainer);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    // Called last because it touches timeContainer, which is only usable after the superclass
    // constructor has assigned it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so any pending 0x1 bit is replaced by 0x2.
        mDirtyFlags = 0x2L;
    }
    // Forwarding the invalidation makes the child rebind on the same pass.
    timeContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after the lock is released; the card counts as pending if either it or its child has
    // work.
    if (timeContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout, so the value is ignored and true is returned for every
    // id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner, so both bindings follow one owner.
    timeContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is timeContainer; any other slot id falls through and reports no change.
        return onChangeTimeContainer((com.renretix.shoplist.databinding.LayoutShoplistInfoCardShippingInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTimeContainer(com.renretix.shoplist.databinding.LayoutShoplistInfoCardShippingInfoBinding binding, int fieldId) {
    // Only BR._all marks the card dirty; any other field id returns false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          // OR keeps a 0x2 bit that may already be set.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child runs, so changes reported during the child pass set
      // fresh bits instead of being lost.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs the child's pending bindings as part of this pass.
    executeBindingsOn(timeContainer);
  }
  /* flag mapping
    flag 0 (0x1L): TimeContainer
    flag 1 (0x2L): null
  flag mapping end*/
}
