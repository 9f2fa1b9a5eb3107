package com.renretix.home.model;

import java.util.List;

/**
 * Holds the selected channels, sorting option and payment methods using the types from the shops
 * filter models package, not the same-named classes in this package. The lists are stored as
 * given, without copying.
 */
public class RefineOptions {

    private List<com.renretix.models.models.filter.shops.ChannelForRefine> selectedChannels;
    private com.renretix.models.models.filter.shops.SortingOption selectedSortingOption;
    private List<com.renretix.models.models.filter.shops.PaymentMethodForRefine> selectedPaymentMethods;

    public RefineOptions(final List<com.renretix.models.models.filter.shops.ChannelForRefine> selectedChannels,
                         final com.renretix.models.models.filter.shops.SortingOption selectedSortingOption,
                         final List<com.renretix.models.models.filter.shops.PaymentMethodForRefine> selectedPaymentMethods) {
        this.selectedChannels = selectedChannels;
        this.selectedSortingOption = selectedSortingOption;
        this.selectedPaymentMethods = selectedPaymentMethods;
    }

    public List<com.renretix.models.models.filter.shops.ChannelForRefine> getSelectedChannels() {
        return selectedChannels;
    }

    public List<com.renretix.models.models.filter.shops.PaymentMethodForRefine> getSelectedPaymentMethods() {
        return selectedPaymentMethods;
    }

    public com.renretix.models.models.filter.shops.SortingOption getSelectedSortingOption() {
        return selectedSortingOption;
    }
}
