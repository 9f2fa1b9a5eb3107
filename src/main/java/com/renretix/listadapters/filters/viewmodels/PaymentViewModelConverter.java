/*
 * Splits a list of PaymentMethodForRefine entries into an offline group and an online group,
 * leaving out header entries. Each kept entry is marked selected when it appears in a second list
 * of current choices, and unselected otherwise. The returned lists are new, but they hold the same
 * objects that were passed in, so the selected flag also changes on the caller's items.
 */
package com.renretix.listadapters.filters.viewmodels;

import com.renretix.home.model.PaymentMethodForRefine;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentViewModelConverter {

    @Inject
    public PaymentViewModelConverter() {
    }

    /**
     * Keeps entries that are neither online nor headers, in input order. For example, options
     * [header, cash, onlineCard] with current [cash] give [cash], with cash selected.
     */
    public List<PaymentMethodForRefine> getOfflinePaymentMethodForRefines(List<PaymentMethodForRefine> paymentOptions, List<PaymentMethodForRefine> currentIdList) {
        List<PaymentMethodForRefine> refineList = new ArrayList<>();
        for (PaymentMethodForRefine paymentMethodForRefine : paymentOptions) {
            if(!paymentMethodForRefine.isOnline() && !paymentMethodForRefine.isHeader()) {
                // The membership test uses List.contains, so it depends on
                // PaymentMethodForRefine's equals. This also resets any earlier selection on
                // entries that are no longer current.
                if (currentIdList.contains(paymentMethodForRefine))
                    paymentMethodForRefine.setSelected(true);
                else
                    paymentMethodForRefine.setSelected(false);
                refineList.add(paymentMethodForRefine);
            }
        }

        return refineList;
    }

    /**
     * Works like the offline method but keeps only entries that are online and are not headers.
     */
    public List<PaymentMethodForRefine> getOnlinePaymentMethodForRefines(List<PaymentMethodForRefine> paymentOptions, List<PaymentMethodForRefine> currentIdList) {
        List<PaymentMethodForRefine> refineList = new ArrayList<>();
        for (PaymentMethodForRefine paymentMethodForRefine : paymentOptions) {
            if(paymentMethodForRefine.isOnline() && !paymentMethodForRefine.isHeader()) {
                if (currentIdList.contains(paymentMethodForRefine))
                    paymentMethodForRefine.setSelected(true);
                else
                    paymentMethodForRefine.setSelected(false);
                refineList.add(paymentMethodForRefine);
            }
        }

        return refineList;
    }
}
