/*
 * Describes the single payment-method row of the refine list. It carries the currently selected
 * payment methods and the callback that the row hands to whatever displays it.
 */
package com.renretix.listadapters.filters.viewmodels;

import com.renretix.listadapters.callbacks.PaymentOptionCallback;
import com.renretix.home.model.PaymentMethodForRefine;

import java.util.List;

public class PaymentRefineViewModel extends RefineViewModel {
    private List<PaymentMethodForRefine> selectedPaymentMethods;
    /**
     * Passed through unchanged from the converter; this class never invokes it.
     */
    private PaymentOptionCallback callback;

    public PaymentRefineViewModel(RefineType type, String name, boolean selected, List<PaymentMethodForRefine> selectedPaymentMethods, PaymentOptionCallback callback) {
        super(type, name, selected);
        this.selectedPaymentMethods = selectedPaymentMethods;
        this.callback = callback;
    }

    public PaymentOptionCallback getCallback() {
        return callback;
    }

    public List<PaymentMethodForRefine> getSelectedPaymentMethods() {
        return selectedPaymentMethods;
    }
}
