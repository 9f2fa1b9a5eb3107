package com.renretix.models.models.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * A card the user saved (or is adding) for online payment. A footer card (isFooter) is the
 * placeholder row lists show after the real cards.
 */
class CreditCard() : Serializable {

    constructor(isFooter: Boolean) : this() {
        this.isFooter = isFooter
    }

    @SerializedName("id") var id: Long? = null
    @SerializedName("publicId") var publicId: String? = null
    @SerializedName("cardName") var cardName: String? = null
    @SerializedName("cardNumber") var cardNumber: String? = null
    @SerializedName("number") var number: String? = null
    @SerializedName("holderName") var holderName: String? = null
    @SerializedName("expirationMonth") var expirationMonth: String? = null
    @SerializedName("expirationYear") var expirationYear: String? = null
    @SerializedName("expiration") var expiration: String? = null
    @SerializedName("provider") var provider: String? = null
    @SerializedName("providerCardId") var providerCardId: String? = null
    @SerializedName("cardType") var cardType: String? = null
    @SerializedName("cardTypeLocal") var cardTypeLocal: String? = null
    @SerializedName("cardOperationType") var cardOperationType: String? = null
    @SerializedName("bin") var bin: String? = null
    @SerializedName("suffix") var suffix: String? = null
    @SerializedName("image") var image: String? = null
    @SerializedName("dateCreated") var dateCreated: String? = null
    @SerializedName("paymentMethod") var paymentMethod: PaymentMethod? = null
    @get:JvmName("requiresSecurityCode")
    @SerializedName("requiresSecurityCode") var requiresSecurityCode: Boolean = false
    @SerializedName("rejected") var isRejected: Boolean = false
    @SerializedName("rejectedReason") var rejectedReason: String? = null
    @SerializedName("enabled") var isEnabled: Boolean = true
    /** When the card was last paid with (the card lists sort on it, newest first). */
    @SerializedName("lastUsed") var lastUsed: Date? = null

    var securityCode: String? = null
    var isSelected: Boolean = false
    var isChangeExpirationLabel: Boolean = false
    var isFooter: Boolean = false

    /** Set when the payment with this card was refused for its security code: the card row then marks the code field. */
    private var securityCodeError: Boolean = false

    fun hasSecurityCodeError(): Boolean = securityCodeError

    fun setHasSecurityCodeError(hasSecurityCodeError: Boolean) {
        securityCodeError = hasSecurityCodeError
    }

    /**
     * Fills a demo-flavor fake card (provider "fake") in place with the fixed test holder, number
     * and expiry that the card rows show.
     */
    fun createFakeCard() {
        holderName = "Jane Sample"
        cardNumber = "4111111111111111"
        expirationMonth = "03"
        expirationYear = "2025"
    }

    fun resetRequiresSecurityCode() {
        requiresSecurityCode = false
        securityCode = null
    }

    override fun equals(other: Any?): Boolean =
        other is CreditCard && other.id == id && other.providerCardId == providerCardId && other.isFooter == isFooter

    override fun hashCode(): Int = id?.hashCode() ?: 0
}
