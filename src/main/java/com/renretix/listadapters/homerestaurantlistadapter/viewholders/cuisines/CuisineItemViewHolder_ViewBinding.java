/*
 * Assigns the cuisine holder's three view fields by looking up their ids in the source view, and
 * clears them again on unbind.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.cuisines;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class CuisineItemViewHolder_ViewBinding implements Unbinder {
    private CuisineItemViewHolder target;

    @UiThread
    public CuisineItemViewHolder_ViewBinding(CuisineItemViewHolder target, View source) {
        this.target = target;

        target.cuisineNameTextView = Utils.findRequiredViewAsType(source, R.id.cuisine_name, "field 'cuisineNameTextView'", TextView.class);
        target.cuisineImageView = Utils.findRequiredViewAsType(source, R.id.image_view_cuisine, "field 'cuisineImageView'", ImageView.class);
        target.categoryContainer = Utils.findRequiredViewAsType(source, R.id.cuisine_item_container, "field 'categoryContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final CuisineItemViewHolder target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is dropped before the fields are nulled, so any later unbind call fails.
            this.target = null;

            target.cuisineNameTextView = null;
            target.cuisineImageView = null;
            target.categoryContainer = null;
        }
    }
}
