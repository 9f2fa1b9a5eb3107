/*
 * Bundles the channels, sorting option and payment methods chosen in a refine step so they can be
 * passed on as one value.
 */
package com.renretix.home.model;

import java.util.List;

/**
 * Holds the selected channels, sorting option and payment methods. The lists are stored as
 * given, without copying.
 */
public class RefineOptions {

    private List<ChannelForRefine> selectedChannels;
    private SortingOption selectedSortingOption;
    private List<PaymentMethodForRefine> selectedPaymentMethods;

    /**
     * No argument is checked, so any of the three may be null, and the getters return it
     * unchanged.
     */
    public RefineOptions(final List<ChannelForRefine> selectedChannels,
                         final SortingOption selectedSortingOption,
                         final List<PaymentMethodForRefine> selectedPaymentMethods) {
        this.selectedChannels = selectedChannels;
        this.selectedSortingOption = selectedSortingOption;
        this.selectedPaymentMethods = selectedPaymentMethods;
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
