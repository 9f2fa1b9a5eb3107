/*
 * Wires the card's child views into the fields of a CardViewGeneric and later clears them. The
 * two-argument constructor looks up each view by id in a source view and stores it in the matching
 * target field. unbind nulls those same fields and detaches the binder from its target, so it can
 * run only once. Construction must happen on the UI thread, after the views exist in the source
 * hierarchy.
 */
package com.renretix.activities.customviews.cardview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.detail.views.component.oneclick.OneClickToAddView;

public class CardViewGeneric_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private CardViewGeneric target;

  /**
   * Used when the card view is itself the root that holds its child views, so the target doubles
   * as the source.
   */
  @UiThread
  public CardViewGeneric_ViewBinding(CardViewGeneric target) {
    this(target, target);
  }

  @UiThread
  public CardViewGeneric_ViewBinding(CardViewGeneric target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view is
    // not of the given type, so the layout must contain all twenty-two views.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", ImageView.class);
    target.cardOverlay = Utils.findRequiredViewAsType(source, R.id.cardOverlay, "field 'cardOverlay'", CardView.class);
    target.oneClickToAddView = Utils.findRequiredViewAsType(source, R.id.oneClickToAddView, "field 'oneClickToAddView'", OneClickToAddView.class);
    target.layoutInformation = Utils.findRequiredViewAsType(source, R.id.layoutInformation, "field 'layoutInformation'", LinearLayout.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewPriceDiscount = Utils.findRequiredViewAsType(source, R.id.textViewPriceDiscount, "field 'textViewPriceDiscount'", TextView.class);
    target.textViewProductDescription = Utils.findRequiredViewAsType(source, R.id.textViewProductDescription, "field 'textViewProductDescription'", TextView.class);
    target.priceFrom = Utils.findRequiredViewAsType(source, R.id.priceFrom, "field 'priceFrom'", TextView.class);
    target.textViewSeePrice = Utils.findRequiredViewAsType(source, R.id.textViewSeePrice, "field 'textViewSeePrice'", TextView.class);
    // The layout id differs from the field name, so searching the layout for the field name will
    // not find this view.
    target.textViewPricePerUnit = Utils.findRequiredViewAsType(source, R.id.rounded_card_text_view_price_per_unit, "field 'textViewPricePerUnit'", TextView.class);
    target.productStar = Utils.findRequiredViewAsType(source, R.id.product_star, "field 'productStar'", ImageView.class);
    target.thunderIcon = Utils.findRequiredViewAsType(source, R.id.thunderIcon, "field 'thunderIcon'", ImageView.class);
    // Despite its id, this view is bound as a LinearLayout; the CardView type belongs to
    // cardOverlay above.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", LinearLayout.class);
    target.productInfoLayout = Utils.findRequiredViewAsType(source, R.id.productInfoLayout, "field 'productInfoLayout'", RelativeLayout.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'nameLayout'", RelativeLayout.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", RelativeLayout.class);
    target.tagBottom = Utils.findRequiredViewAsType(source, R.id.tagBottom, "field 'tagBottom'", PeyaTag.class);
    target.tagMiddle = Utils.findRequiredViewAsType(source, R.id.tagMiddle, "field 'tagMiddle'", PeyaTag.class);
    target.tagTop = Utils.findRequiredViewAsType(source, R.id.tagTop, "field 'tagTop'", PeyaTag.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before the views are nulled, so a second unbind
    // call throws instead of repeating the work.
    CardViewGeneric target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the card's references to its child views, and any later read of
    // these fields in the card sees null.
    target.productImage = null;
    target.cardOverlay = null;
    target.oneClickToAddView = null;
    target.layoutInformation = null;
    target.shopName = null;
    target.time = null;
    target.productName = null;
    target.textViewPrice = null;
    target.textViewPriceDiscount = null;
    target.textViewProductDescription = null;
    target.priceFrom = null;
    target.textViewSeePrice = null;
    target.textViewPricePerUnit = null;
    target.productStar = null;
    target.thunderIcon = null;
    target.cardView = null;
    target.productInfoLayout = null;
    target.nameLayout = null;
    target.priceLayout = null;
    target.tagBottom = null;
    target.tagMiddle = null;
    target.tagTop = null;
  }
}
