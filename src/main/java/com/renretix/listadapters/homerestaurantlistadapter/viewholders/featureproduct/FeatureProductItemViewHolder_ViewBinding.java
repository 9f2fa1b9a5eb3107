/*
 * Links the holder's card field to the view with id cvFeaturedProductItem and clears that link
 * again. The constructor looks the view up under source and fails if it is missing or of another
 * type. unbind nulls the field and may run only once: a second call throws IllegalStateException.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.featureproduct;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.activities.customviews.cardview.CardViewGeneric;

public class FeatureProductItemViewHolder_ViewBinding implements Unbinder {
  private FeatureProductItemViewHolder target;

  @UiThread
  public FeatureProductItemViewHolder_ViewBinding(FeatureProductItemViewHolder target, View source) {
    this.target = target;

    target.cvFeaturedProductItem = Utils.findRequiredViewAsType(source, R.id.cvFeaturedProductItem, "field 'cvFeaturedProductItem'", CardViewGeneric.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureProductItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvFeaturedProductItem = null;
  }
}
