package com.renretix.presenters.checkout;

/**
 * What the checkout screen's cells and validators ask of the checkout: open the picker of the
 * field the user tapped (or that a validation found missing), or show an error.
 */
public interface CheckOutLauncherEvents {
    void onAddressTap();

    void onDeliveryTypeTap();

    void onTimeSelectorTap();

    void onPhoneTap();

    void onDocumentTap();

    void onDropOffNotesTap();

    /** The billing form; billingFlag is whether the user asked for an invoice. */
    void onBillingTap(boolean billingFlag);

    /** The billing form of the checkout BFF's flow. */
    void onBillingBff(boolean isBillingBff);

    void onPaymentMethodTap(boolean mandatoryPaymentAmount, boolean clearSelectedCard);

    void onError(String error);
}
