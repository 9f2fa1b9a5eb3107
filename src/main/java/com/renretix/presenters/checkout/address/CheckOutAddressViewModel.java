/*
 * Supplies the text and tap behaviour for a checkout address cell, reading the selected address,
 * shop and cart from a shared CheckoutStateRepository on every getter call, so the cell always
 * shows the repository's current state. The shop flag set through setShopModel switches the title
 * and subtitle between partner-shop text and the user's own address. The enable flag, cell type
 * and tap listener are only stored as the caller sets them. onTap forwards to the listener once
 * one has been registered.
 */
package com.renretix.presenters.checkout.address;

import android.content.Context;

import com.renretix.R;
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.results.GetCartResult;
import com.renretix.presenters.checkout.CheckOutCellViewModel;
import com.renretix.presenters.checkout.CheckoutTapPropertyListener;

public class CheckOutAddressViewModel implements CheckOutActionableBaseCellViewModel {

    private boolean enabled = false;
    private CheckoutStateRepository checkoutStateRepository;
    private CheckoutTapPropertyListener listener;
    private Context context;
    private CheckOutCellViewModel.CheckOutCellType type;
    /**
     * False until setShopModel(true) is called, so a new instance describes the user's delivery
     * address rather than a shop.
     */
    private boolean isShopModel = false;

    public CheckOutAddressViewModel(Context context, CheckoutStateRepository checkoutStateRepository) {
        this.checkoutStateRepository = checkoutStateRepository;
        this.context = context;
    }

    private Context getContext() {
        return context;
    }

    /**
     * When a cart result exists, an address counts only if the cart's address value is nonzero and
     * a selected address is also set. Without a cart, the selected address alone decides. For
     * example, a cart whose address is 0 gives false even with a selected address, so the subtitle
     * comes out empty.
     */
    private boolean hasAddress() {
        GetCartResult cartResult = this.checkoutStateRepository.getCartResult();
        if (cartResult != null) {
            return cartResult.getAddress() != 0 && this.checkoutStateRepository.getSelectedAddress() != null;
        }
        return this.checkoutStateRepository.getSelectedAddress() != null;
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
        return getContext().getString(R.string.select);
    }

    @Override
    public String getSubtitle() {
        String address;
        if (isShopModel) {
            // Both the selected shop and its shop address must be non-null. If either is missing,
            // the subtitle is the empty string rather than a null-derived text.
            if (checkoutStateRepository.getSelectedShop() != null && checkoutStateRepository.getSelectedShop().getShopAddress() != null) {
                address = checkoutStateRepository.getSelectedShop().getShopAddress().toString();
            } else {
                address = "";
            }
            return address;
        } else {
            // The selected address is only dereferenced after hasAddress confirmed it is non-null.
            return hasAddress() ? checkoutStateRepository.getSelectedAddress().toString() : "";
        }
    }

    @Override
    public String getTitle() {
        if (isShopModel) {
            return getContext().getString(R.string.checkout_partner_address_label);
        } else {
            return getContext().getString(R.string.checkout_address_label);
        }
    }

    @Override
    public boolean isEnable() {
        return enabled;
    }

    @Override
    public void onTap() {
        // Tapping before setOnTapListener has been called is silently ignored.
        if (this.listener != null) {
            this.listener.onPropertyTap();
        }
    }

    @Override
    public void setCellType(CheckOutCellViewModel.CheckOutCellType type) {
        this.type = type;
    }

    @Override
    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setOnTapListener(CheckoutTapPropertyListener listener) {
        this.listener = listener;
    }

    public void setShopModel(boolean shopModel) {
        isShopModel = shopModel;
    }
}
