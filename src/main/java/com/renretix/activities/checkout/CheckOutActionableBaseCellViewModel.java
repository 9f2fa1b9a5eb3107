/*
 * Contract for a tappable checkout row: implementers expose display texts and a logo URL, hold a
 * changeable cell type and enabled flag, and accept a tap listener alongside an onTap entry point.
 */
package com.renretix.activities.checkout;

import com.renretix.presenters.checkout.CheckOutCellViewModel;
import com.renretix.presenters.checkout.CheckoutTapPropertyListener;

public interface CheckOutActionableBaseCellViewModel {
    String getTitle();

    String getSubtitle();

    String getOptionTitle();

    String getLogoUrl();

    CheckOutCellViewModel.CheckOutCellType getCellType();

    void setCellType(CheckOutCellViewModel.CheckOutCellType cellType);

    boolean isEnable();

    void setEnable(boolean enable);

    void setOnTapListener(CheckoutTapPropertyListener listener);

    void onTap();
}
