/*
 * Groups the selected refine choices, which are channels, one sorting option and payment methods,
 * so they can be passed around as one value. The constructor keeps the given list references and
 * the getters return those same references, so later changes a caller makes to the lists show
 * through here.
 */
package com.renretix.models.models.shopping;

import com.renretix.home.model.ChannelForRefine;
import com.renretix.home.model.PaymentMethodForRefine;
import com.renretix.home.model.SortingOption;

import java.util.List;

public class RefineOptions {
    private List<ChannelForRefine> selectedChannels;
    private SortingOption selectedSortingOption;
    private List<PaymentMethodForRefine> selectedPaymentMethods;


    public RefineOptions(List<ChannelForRefine> mChannels, SortingOption selectedSortingOption, List<PaymentMethodForRefine> mPaymentMethods) {
        this.selectedChannels = mChannels;
        this.selectedSortingOption = selectedSortingOption;
        this.selectedPaymentMethods = mPaymentMethods;
    }

    public List<ChannelForRefine> getSelectedChannels() {
        return selectedChannels;
    }

    public List<PaymentMethodForRefine> getSelectedPaymentMethods() {
        return selectedPaymentMethods;
    }

    public SortingOption getSelectedSortingOption() {
        return selectedSortingOption;
    }
}
