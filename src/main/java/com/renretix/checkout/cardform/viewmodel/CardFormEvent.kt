/*
 * Defines the sealed set of events a card form can emit. Each subtype is a data class whose first
 * property pairs a dot-separated key with true by default, and some subtypes add a payload such as
 * a brand, a card type, a field name or a payment option. Because the base class is sealed, a when
 * expression over these events can be exhaustive. Data-class equality makes two events with the
 * same key, flags and payload compare equal.
 */
package com.renretix.checkout.cardform.viewmodel

import com.renretix.models.models.payment.PaymentMethodOption

/**
 * The constructor parameter is neither stored nor read here, and every subtype calls it with no
 * argument, so it always takes its false default.
 */
sealed class CardFormEvent(shouldTrack: Boolean = false) {
    data class SecurityClicked(val event: Pair<String, Boolean> = "security" to true) : CardFormEvent()

    data class ScanClicked(val event: Pair<String, Boolean> = "card.scan" to true) : CardFormEvent()
    data class ValidateClicked(val event: Pair<String, Boolean> = "validate" to true) : CardFormEvent()

    /**
     * When no brand is passed, the event still carries the string "UNKNOWN" rather than null.
     */
    data class CardBrandIdentified(
        val event: Pair<String, Boolean> = "card.brand" to true,
        val cardBrand: String = "UNKNOWN"
    ) : CardFormEvent()

    data class CardTypeIdentified(
        val event: Pair<String, Boolean> = "card.type" to true,
        val cardType: String = "UNKNOWN"
    ) : CardFormEvent()

    /**
     * A default instance asks for no fade and names no option, so a caller must pass both values
     * for the event to point at a specific option.
     */
    data class PaymentOptionFaded(
        val event: Pair<String, Boolean> = "option.fade" to true,
        val itShouldFade: Boolean = false,
        val paymentOption: PaymentMethodOption? = null
    ) : CardFormEvent()

    // track errors from validation
    data class EmptyFieldDetected(val event: Pair<String, Boolean> = "empty.field" to true, val shouldTrack: Boolean = false, val field: String) : CardFormEvent()
    /**
     * Each validation-error event declares its own shouldTrack property with a default of false,
     * separate from the base constructor parameter.
     */
    data class CardTypeNotSupported(val event: Pair<String, Boolean> = "card.unsupported" to true, val shouldTrack: Boolean = false) : CardFormEvent()
    data class CardNumberLengthDetected(val event: Pair<String, Boolean> = "card.length" to true, val shouldTrack: Boolean = false) : CardFormEvent()
    data class CardHolderLengthDetected(val event: Pair<String, Boolean> = "name.length" to true, val shouldTrack: Boolean = false) : CardFormEvent()
    data class CardSecurityCodeDetected(val event: Pair<String, Boolean> = "cvv.error" to true, val shouldTrack: Boolean = false) : CardFormEvent()
    data class InvalidDocumentDetected(val event: Pair<String, Boolean> = "document.error" to true, val shouldTrack: Boolean = false) : CardFormEvent()
    data class InvalidDateDetected(val event: Pair<String, Boolean> = "date.error" to true, val shouldTrack: Boolean = false) : CardFormEvent()
    data class InvalidCardTypeDetected(val event: Pair<String, Boolean> = "bin.error" to true, val shouldTrack: Boolean = false) : CardFormEvent()

    /**
     * This event marks the whole form as valid, unlike the per-field events that follow.
     */
    data class CardFormIsValidated(val event: Pair<String, Boolean> = "card.sendFormEnable" to true, val shouldTrack: Boolean = false) : CardFormEvent()

    /**
     * There is one valid event for each field, matching the error events above for number,
     * expiration, security code, holder name and document.
     */
    data class CardFormNumberIsValid(val event: Pair<String, Boolean> = "card.number.valid" to true, val shouldTrack: Boolean = false) : CardFormEvent()
    data class CardFormExpirationIsValid(val event: Pair<String, Boolean> = "card.expiration.valid" to true, val shouldTrack: Boolean = false) : CardFormEvent()
    data class CardFormSecurityIsValid(val event: Pair<String, Boolean> = "card.security.valid" to true, val shouldTrack: Boolean = false) : CardFormEvent()
    data class CardFormHolderNameIsValid(val event: Pair<String, Boolean> = "card.holder.name.valid" to true, val shouldTrack: Boolean = false) : CardFormEvent()
    data class CardFormDocumentIsValid(val event: Pair<String, Boolean> = "card.document.valid" to true, val shouldTrack: Boolean = false) : CardFormEvent()

    /**
     * Failure and success differ only in their type and key.
     */
    data class UpdatePaymentMethodFail(val event: Pair<String, Boolean> = "failure.updating.payment.method" to true, val shouldTrack: Boolean = false) : CardFormEvent()
    data class UpdatePaymentMethodSuccess(val event: Pair<String, Boolean> = "success.updating.payment.method" to true, val shouldTrack: Boolean = false) : CardFormEvent()

    /**
     * isEnabled has no default, so every construction must state it, for example
     * EnableCardSecurityCode(isEnabled = false).
     */
    data class EnableCardSecurityCode(val event: Pair<String, Boolean> = "enable.security_code" to true, val shouldTrack: Boolean = false, val isEnabled: Boolean) : CardFormEvent()
}
