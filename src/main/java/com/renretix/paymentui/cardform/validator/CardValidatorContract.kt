/*
 * Declares the five field checks the card form validator offers, each taking raw strings (plus a
 * PaymentMethod for card support) and returning a Boolean.
 */
package com.renretix.paymentui.cardform.validator

import com.renretix.models.models.payment.PaymentMethod

interface CardValidatorContract {
    fun cardIsNotSupported(paymentMethod: PaymentMethod, cardType: String): Boolean
    fun cardNumberLengthIsInvalid(cardNumber: String): Boolean
    fun expirationDateError(month: String, year: String): Boolean
    fun holderFormatError(cardHolder: String): Boolean
    fun securityCodeError(securityCode: String, brand: String): Boolean
}
