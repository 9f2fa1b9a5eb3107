/*
 * Provides a non-interactive header cell for the company tax data section of checkout. Only
 * getTitle returns text, taken from a string resource. The other text getters return empty
 * strings, and a tap does nothing.
 */
package com.renretix.presenters.checkout.title;

import android.content.Context;

import com.renretix.R;
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.presenters.checkout.CheckOutCellViewModel;
import com.renretix.presenters.checkout.CheckoutTapPropertyListener;

public class CheckoutTaxDataViewManager implements CheckOutActionableBaseCellViewModel {

    /**
     * Starts false and changes only through setEnable. Nothing in this class reads it except
     * isEnable.
     */
    private boolean enabled = false;
    private Context context;
    private CheckoutTapPropertyListener listener;
    private CheckOutCellViewModel.CheckOutCellType type;

    /**
     * The context is kept only so that getTitle can resolve its string resource.
     */
    public CheckoutTaxDataViewManager(Context context) {
        this.context = context;
    }

    private Context getContext() {
        return context;
    }

    @Override
    public CheckOutCellViewModel.CheckOutCellType getCellType() {
        return type;
    }

    @Override
    public String getLogoUrl() {
        return "";
    }

    @Override
    public String getOptionTitle() {
        // Returns an empty string instead of null, so callers can render it directly.
        return "";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.tax_to_company_data);
    }

    @Override
    public boolean isEnable() {
        return enabled;
    }

    /**
     * Left empty on purpose: tapping this header does nothing, whatever the enabled flag or
     * listener holds.
     */
    @Override
    public void onTap() {

    }

    @Override
    public void setCellType(CheckOutCellViewModel.CheckOutCellType type) {
        this.type = type;
    }

    @Override
    public void setEnable(boolean enable) {
        this.enabled = enable;
    }

    @Override
    public void setOnTapListener(CheckoutTapPropertyListener listener) {
        this.listener = listener;
    }
}
