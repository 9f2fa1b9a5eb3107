/*
 * Binds LastPartnersViewHolder's logo image view by id and clears it on unbind. unbind can run
 * once, because a second call finds target null and throws.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.partners;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class LastPartnersViewHolder_ViewBinding implements Unbinder {
  private LastPartnersViewHolder target;

  @UiThread
  public LastPartnersViewHolder_ViewBinding(LastPartnersViewHolder target, View source) {
    this.target = target;

    // Throws if source has no imageViewPartner or that view is not an ImageView.
    target.imageViewPartner = Utils.findRequiredViewAsType(source, R.id.imageViewPartner, "field 'imageViewPartner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LastPartnersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPartner = null;
  }
}
