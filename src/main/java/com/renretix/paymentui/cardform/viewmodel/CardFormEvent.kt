/*
 * Models a closed set of card form events as data classes. Each one carries a string key paired
 * with a Boolean that defaults to true, and some add a payload such as a brand, a type, a field
 * name or a payment option. Because the class is sealed, a `when` over `CardFormEvent` can be
 * exhaustive. Data classes compare by value, so two events built from the same defaults are equal.
 */
package com.renretix.paymentui.cardform.viewmodel

import com.renretix.models.models.payment.PaymentMethodOption

/**
 * Every subclass below passes false here. The parameter has no `val`, so it is not stored and
 * cannot be read from an event; the `shouldTrack` properties that subclasses declare are separate
 * values.
 */
sealed class CardFormEvent(shouldTrack: Boolean = false) {
    /**
     * The first three events carry only their key pair, so `SecurityClicked()` equals any other
     * `SecurityClicked()` built with defaults.
     */
    data class SecurityClicked(val event: Pair<String, Boolean> = Pair("security", true)) : CardFormEvent(false)
    data class ScanClicked(val event: Pair<String, Boolean> = Pair("card.scan", true)) : CardFormEvent(false)
    data class ValidateClicked(val event: Pair<String, Boolean> = Pair("validate", true)) : CardFormEvent(false)

    /**
     * `cardBrand` falls back to "UNKNOWN" when the caller gives none, and `CardTypeIdentified`
     * uses the same fallback for `cardType`.
     */
    data class CardBrandIdentified(
        val event: Pair<String, Boolean> = Pair("card.brand", true),
        val cardBrand: String = "UNKNOWN"
    ) : CardFormEvent(false)

    data class CardTypeIdentified(
        val event: Pair<String, Boolean> = Pair("card.type", true),
        val cardType: String = "UNKNOWN"
    ) : CardFormEvent(false)

    /**
     * `paymentOption` defaults to null, so a handler can receive a fade event that names no
     * option.
     */
    data class PaymentOptionFaded(
        val event: Pair<String, Boolean> = Pair("option.fade", true),
        val itShouldFade: Boolean = false,
        val paymentOption: PaymentMethodOption? = null
    ) : CardFormEvent(false)

    /**
     * `field` has no default, so it is the one value every `EmptyFieldDetected` must be built
     * with.
     */
    data class EmptyFieldDetected(
        val event: Pair<String, Boolean> = Pair("empty.field", true),
        val shouldTrack: Boolean = false,
        val field: String
    ) : CardFormEvent(false)

    data class CardTypeNotSupported(
        val event: Pair<String, Boolean> = Pair("card.unsupported", true),
        val shouldTrack: Boolean = false
    ) : CardFormEvent(false)

    data class CardNumberLengthDetected(
        val event: Pair<String, Boolean> = Pair("card.length", true),
        val shouldTrack: Boolean = false
    ) : CardFormEvent(false)

    data class CardHolderLengthDetected(
        val event: Pair<String, Boolean> = Pair("name.length", true),
        val shouldTrack: Boolean = false
    ) : CardFormEvent(false)

    data class CardSecurityCodeDetected(
        val event: Pair<String, Boolean> = Pair("cvv.error", true),
        val shouldTrack: Boolean = false
    ) : CardFormEvent(false)

    data class InvalidDateDetected(
        val event: Pair<String, Boolean> = Pair("date.error", true),
        val shouldTrack: Boolean = false
    ) : CardFormEvent(false)

    data class InvalidCardTypeDetected(
        val event: Pair<String, Boolean> = Pair("bin.error", true),
        val shouldTrack: Boolean = false
    ) : CardFormEvent(false)

    data class CardFormIsValidated(
        val event: Pair<String, Boolean> = Pair("card.sendFormEnable", true),
        val shouldTrack: Boolean = false
    ) : CardFormEvent(false)

    data class CardFormNumberIsValid(
        val event: Pair<String, Boolean> = Pair("card.number.valid", true),
        val shouldTrack: Boolean = false
    ) : CardFormEvent(false)

    data class CardFormExpirationIsValid(
        val event: Pair<String, Boolean> = Pair("card.expiration.valid", true),
        val shouldTrack: Boolean = false
    ) : CardFormEvent(false)

    data class CardFormSecurityIsValid(
        val event: Pair<String, Boolean> = Pair("card.security.valid", true),
        val shouldTrack: Boolean = false
    ) : CardFormEvent(false)

    data class CardFormHolderNameIsValid(
        val event: Pair<String, Boolean> = Pair("card.holder.name.valid", true),
        val shouldTrack: Boolean = false
    ) : CardFormEvent(false)

    /**
     * The failure and success events differ only in class and key string, and the pair's Boolean
     * defaults to true in both, so a handler tells them apart by type.
     */
    data class UpdatePaymentMethodFail(
        val event: Pair<String, Boolean> = Pair("failure.updating.payment.method", true),
        val shouldTrack: Boolean = false
    ) : CardFormEvent(false)

    data class UpdatePaymentMethodSuccess(
        val event: Pair<String, Boolean> = Pair("success.updating.payment.method", true),
        val shouldTrack: Boolean = false
    ) : CardFormEvent(false)
}
