/*
 * Builds a payment-method checkout cell whose members all return fixed values. The cell type is
 * PAYMENT_METHOD whatever setCellType receives, each text and logo getter returns null, and
 * isEnable returns false. The setters and onTap do nothing, so no listener is stored or called.
 */
package com.renretix.presenters.checkout.paymentmethod;

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.presenters.checkout.CheckOutCellViewModel;
import com.renretix.presenters.checkout.CheckoutTapPropertyListener;

public class CheckOutLargePaymentMethodViewModel implements CheckOutActionableBaseCellViewModel {
    @Override
    public CheckOutCellViewModel.CheckOutCellType getCellType() {
        return CheckOutCellViewModel.CheckOutCellType.PAYMENT_METHOD;
    }

    @Override
    public String getOptionTitle() {
        // Callers rendering this cell get null, not an empty string, for the option title,
        // subtitle, title and logo URL.
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setCellType(CheckOutCellViewModel.CheckOutCellType cellType) {

    }

    @Override
    public void setOnTapListener(CheckoutTapPropertyListener listener) {

    }

    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    public void setEnable(boolean enabled) {

    }

    @Override
    public void onTap() {

    }

    @Override
    public String getLogoUrl() {
        return null;
    }

}
