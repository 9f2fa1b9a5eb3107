/*
 * Contract for one checkout check: whether it passes, how to hint its failure, and which error
 * counter it feeds.
 */
package com.renretix.presenters.checkout.validator;

import com.renretix.presenters.checkout.CheckOutLauncherEvents;

public interface FieldValidator {
    void hintErrorToUser(final CheckOutLauncherEvents events);

    boolean isValid();

    boolean isAddressError();

    boolean isPaymentError();
}
