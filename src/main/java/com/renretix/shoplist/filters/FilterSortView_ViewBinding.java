/*
 * Connects the five sort-button fields of a FilterSortView to their views by id, and clears them
 * again on unbind. Each lookup is required, so a layout missing one of these ids fails during
 * binding instead of leaving a field null. The one-argument constructor searches the target view
 * itself.
 */
package com.renretix.shoplist.filters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class FilterSortView_ViewBinding implements Unbinder {
    private FilterSortView target;

    @UiThread
    public FilterSortView_ViewBinding(FilterSortView target) {
        this(target, target);
    }

    @UiThread
    public FilterSortView_ViewBinding(FilterSortView target, View source) {
        this.target = target;

        target.btnFilterSuggested = Utils.findRequiredViewAsType(source, R.id.btnSortingSuggested, "field 'btnFilterSuggested'", FilterSortButton.class);
        target.btnFilterBestRated = Utils.findRequiredViewAsType(source, R.id.btnSortingBestScore, "field 'btnFilterBestRated'", FilterSortButton.class);
        target.btnFilterClosest = Utils.findRequiredViewAsType(source, R.id.btnSortingNearest, "field 'btnFilterClosest'", FilterSortButton.class);
        target.btnFilterQuickest = Utils.findRequiredViewAsType(source, R.id.btnSortingDeliveryTime, "field 'btnFilterQuickest'", FilterSortButton.class);
        target.btnFilterDeliveryCost = Utils.findRequiredViewAsType(source, R.id.btnSortingDeliveryCost, "field 'btnFilterDeliveryCost'", FilterSortButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterSortView target = this.target;
        // Clearing target first means a second unbind finds it null and throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnFilterSuggested = null;
        target.btnFilterBestRated = null;
        target.btnFilterClosest = null;
        target.btnFilterQuickest = null;
        target.btnFilterDeliveryCost = null;
    }
}
