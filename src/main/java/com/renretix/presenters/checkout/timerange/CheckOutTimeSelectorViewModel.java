/*
 * Provides the text and tap handling for the delivery-time checkout cell. The title and option
 * label come from string resources, and the subtitle comes from the delivery time held in the
 * shared checkout state repository. Callers set the cell type, the enabled flag and the tap
 * listener after construction. The enabled flag starts false, and setOnTapListener must be called
 * before onTap.
 */
package com.renretix.presenters.checkout.timerange;

import android.content.Context;

import com.renretix.R;
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.presenters.checkout.CheckOutCellViewModel;
import com.renretix.presenters.checkout.CheckoutTapPropertyListener;

public class CheckOutTimeSelectorViewModel implements CheckOutActionableBaseCellViewModel {

    private boolean enabled = false;
    private Context context;
    private CheckoutStateRepository checkoutStateRepository;
    private CheckoutTapPropertyListener listener;
    private CheckOutCellViewModel.CheckOutCellType type;

    public CheckOutTimeSelectorViewModel(Context context, CheckoutStateRepository checkoutStateRepository) {
        this.context = context;
        this.checkoutStateRepository = checkoutStateRepository;
    }

    /**
     * Every getter that builds text uses this context for its string resource lookups.
     */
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
        return getContext().getString(R.string.select);
    }

    @Override
    public String getSubtitle() {
        // The repository is read again on each call, so the subtitle always follows the latest
        // selection. For example, a selected time whose complete date is the literal "No Time"
        // gives "" instead of its schedule, and so does having no selection at all.
        if (checkoutStateRepository.getSelectedDeliveryTime() != null && checkoutStateRepository.getSelectedDeliveryTime().getCompleteDate() != null && !checkoutStateRepository.getSelectedDeliveryTime().getCompleteDate().equals("No Time")) {
            return checkoutStateRepository.getSelectedDeliveryTime().getScheduleToShow();
        } else {
            return "";
        }
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.cart_delivery_time_label);
    }

    @Override
    public boolean isEnable() {
        return enabled;
    }

    @Override
    public void onTap() {
        // The listener is called without a null check, so it has to be set through
        // setOnTapListener before the first tap. The tap is forwarded with no arguments.
        this.listener.onPropertyTap();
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
