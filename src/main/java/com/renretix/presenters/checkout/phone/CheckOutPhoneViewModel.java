/*
 * Builds the phone-contact checkout cell. The title and option title come from string resources
 * through the stored Context, and the subtitle mirrors the phone number held in the shared
 * CheckoutStateRepository. The cell type, enabled flag and tap listener are plain mutable state
 * set by the owner. A tap is forwarded to the stored listener, so setOnTapListener has to run
 * before onTap.
 */
package com.renretix.presenters.checkout.phone;

import android.content.Context;

import com.renretix.R;
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.presenters.checkout.CheckOutCellViewModel;
import com.renretix.presenters.checkout.CheckoutTapPropertyListener;

public class CheckOutPhoneViewModel implements CheckOutActionableBaseCellViewModel {
    private boolean enabled = false;
    /**
     * Null until setCellType is called; getCellType returns whatever was last set.
     */
    private CheckOutCellViewModel.CheckOutCellType type;
    private CheckoutTapPropertyListener listener;
    private Context context;
    private CheckoutStateRepository checkoutStateRepository;

    public CheckOutPhoneViewModel(Context context, CheckoutStateRepository checkoutStateRepository) {
        this.context = context;
        this.checkoutStateRepository = checkoutStateRepository;
    }

    private Context getContext() {
        return context;
    }

    @Override
    public CheckOutCellViewModel.CheckOutCellType getCellType() {
        return type;
    }

    @Override
    public String getOptionTitle() {
        return getContext().getString(R.string.enter_doc);
    }

    @Override
    public String getSubtitle() {
        // Reads the repository on each call, so a newly selected number appears without rebuilding
        // the cell; a null or empty number both give "".
        return checkoutStateRepository.getSelectedPhoneNumber() != null && !checkoutStateRepository.getSelectedPhoneNumber().isEmpty() ? checkoutStateRepository.getSelectedPhoneNumber() : "";
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.checkout_phone_contact_label);
    }

    @Override
    public void setCellType(CheckOutCellViewModel.CheckOutCellType cellType) {
        this.type = cellType;
    }

    @Override
    public void setOnTapListener(CheckoutTapPropertyListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isEnable() {
        return enabled;
    }

    @Override
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onTap() {
        // There is no null check, so calling onTap before setOnTapListener throws a
        // NullPointerException.
        this.listener.onPropertyTap();
    }

    @Override
    public String getLogoUrl() {
        // Returns an empty string, where the payment-method cell returns null.
        return "";
    }
}
