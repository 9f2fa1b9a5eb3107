/*
 * ButterKnife binding that assigns the promotion view's container, image and title fields from the
 * inflated layout, and clears them on unbind.
 */
package com.renretix.activities.customviews.promotions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class CustomPromotionView_ViewBinding implements Unbinder {
  private CustomPromotionView target;

  @UiThread
  public CustomPromotionView_ViewBinding(CustomPromotionView target) {
    // Searches the view's own hierarchy for the bound ids.
    this(target, target);
  }

  @UiThread
  public CustomPromotionView_ViewBinding(CustomPromotionView target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or not of the expected
    // class.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img_custom_promotion, "field 'img'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_custom_promotion_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPromotionView target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling img makes CustomPromotionView's success callback skip the listener, since that
    // callback checks img.
    target.layoutContainer = null;
    target.img = null;
    target.txtTitle = null;
  }
}
