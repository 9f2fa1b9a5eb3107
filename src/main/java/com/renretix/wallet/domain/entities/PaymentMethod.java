/*
 * Adds a public requiresSecurityCode flag to the shared payment method model.
 */
package com.renretix.wallet.domain.entities;

public class PaymentMethod extends com.renretix.models.models.payment.PaymentMethod {
    public boolean requiresSecurityCode;
}
