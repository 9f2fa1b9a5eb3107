/*
 * Connects a HeaderVariationCuisine to its three views. The constructor finds each id under the
 * source view and assigns it to the matching field of the target. unbind clears those fields and
 * drops the target, and may be called only once per binding.
 */
package com.renretix.listadapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.renretix.R;

public class HeaderVariationCuisine_ViewBinding implements Unbinder {

  private HeaderVariationCuisine target;

  @UiThread
  public HeaderVariationCuisine_ViewBinding(HeaderVariationCuisine target, View source) {
    this.target = target;

    // Throws if the id is absent under the source view or the view is not of the given class; the
    // quoted field name is used in that error message.
    target.cuisineCardContainer = Utils.findRequiredViewAsType(source, R.id.cuisine_container,
        "field 'cuisineCardContainer'", MaterialCardView.class);
    target.cuisineImageView = Utils.findRequiredViewAsType(source, R.id.image_view_cuisine, "field 'cuisineImageView'", ImageView.class);
    target.cuisineTextView = Utils.findRequiredViewAsType(source, R.id.cuisine_name, "field 'cuisineTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderVariationCuisine target = this.target;
    // A second unbind call fails here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cuisineCardContainer = null;
    target.cuisineImageView = null;
    target.cuisineTextView = null;
  }
}
