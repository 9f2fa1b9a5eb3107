/*
 * Declares the six card-form checks that CardValidator implements, each returning a Boolean. The
 * androidx annotations mark document as the only parameter that may be null.
 */
package com.renretix.checkout.cardform.validator

import androidx.annotation.NonNull
import androidx.annotation.Nullable

import com.renretix.models.models.payment.PaymentMethod

internal interface CardValidatorContract {
    fun cardIsNotSupported(@NonNull paymentMethod: PaymentMethod, @NonNull cardType: String): Boolean

    fun cardNumberLengthIsInvalid(@NonNull cardNumber: String): Boolean

    fun holderFormatError(@NonNull cardHolder: String): Boolean

    fun documentError(@Nullable document: String?, @NonNull paymentMethod: PaymentMethod): Boolean

    fun securityCodeError(@NonNull securityCode: String, @NonNull brand: String): Boolean

    fun expirationDateError(@NonNull month: String, @NonNull year: String): Boolean
}
