/*
 * Contract for checkout validation: configure the billing flags, run validateModel, then read the
 * error counters or hint the first failing check to the user.
 */
package com.renretix.presenters.checkout.validator;

import com.renretix.presenters.checkout.CheckOutLauncherEvents;

public interface CheckOutValidator {
    int getErrorOnPayment();

    int getErrorsAddressNotSubmitted();

    void hintErrorToUser(final CheckOutLauncherEvents presenter);

    void setBffValidatorInfo(boolean isBillingBff);

    void setValidationInfo(CheckoutValidationInfo checkoutValidationInfo);

    boolean validateModel();
}
