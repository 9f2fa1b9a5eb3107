package com.renretix.presenters.checkout.document;

import android.content.Context;

import com.renretix.R;
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.presenters.checkout.CheckOutCellViewModel;
import com.renretix.presenters.checkout.CheckoutTapPropertyListener;

/**
 * Checkout cell of the user's identity document (asked for in the countries whose orders carry it):
 * shows the document the user entered and forwards taps to the listener set through
 * setOnTapListener.
 */
public class CheckOutDocumentViewModel implements CheckOutActionableBaseCellViewModel {
    private boolean enabled = false;
    private CheckOutCellViewModel.CheckOutCellType type;
    private CheckoutTapPropertyListener listener;
    private final Context context;
    private final CheckoutStateRepository checkoutStateRepository;

    public CheckOutDocumentViewModel(Context context, CheckoutStateRepository checkoutStateRepository,
                                     LocationDataRepository locationDataRepository) {
        this.context = context;
        this.checkoutStateRepository = checkoutStateRepository;
    }

    @Override
    public CheckOutCellViewModel.CheckOutCellType getCellType() {
        return type;
    }

    @Override
    public String getOptionTitle() {
        return context.getString(R.string.enter_doc);
    }

    /** The document entered in this checkout, else the one selected before; "" when there is none. */
    @Override
    public String getSubtitle() {
        final String entered = checkoutStateRepository.getEnteredUserDocument();
        if (entered != null && !entered.isEmpty()) {
            return entered;
        }
        final String selected = checkoutStateRepository.getSelectedUserDocument();
        return selected != null ? selected : "";
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.checkout_document_label);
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
        this.listener.onPropertyTap();
    }

    @Override
    public String getLogoUrl() {
        return "";
    }
}
