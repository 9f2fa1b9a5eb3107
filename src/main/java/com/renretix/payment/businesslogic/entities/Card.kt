/*
 * Models a payment card that Gson maps through the @SerializedName keys, while the unannotated
 * flags and entry fields such as cardNumber and securityCode use their property names. As a data
 * class, its equals, hashCode, toString and copy cover every constructor property, private ones
 * included.
 */
package com.renretix.payment.businesslogic.entities

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.payment.PaymentMethod
import java.util.Date

private const val serialVersionUID: Long = 1417655803022751434L
/**
 * These sample card values are private, so only code in this file can read them.
 */
private const val FAKE_CARD_NUMBER: String = "4111111111111111"
private const val FAKE_EXP_MONTH: String = "03"
private const val FAKE_EXP_YEAR: String = "2025"
private const val FAKE_HOLDER_NAME: String = "Jordan Sample"

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and any JSON key
 * that is absent leaves its field null or false.
 */
data class Card(

    @SerializedName("id")
    var id: Long? = null,

    @SerializedName("cardName")
    var cardName: String? = null,

    @SerializedName("expiration")
    var expiration: String? = null,

    @SerializedName("suffix")
    var suffix: String? = null,

    @SerializedName("cardType")
    var cardType: String? = null,

    @SerializedName("paymentMethod")
    var paymentMethod: PaymentMethod? = null,

    @SerializedName("providerCardId")
    var providerCardId: String? = null,

    @SerializedName("provider")
    var provider: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("bin")
    var bin: String? = null,

    @SerializedName("lastUsed")
    var lastUsed: Date? = null,

    @SerializedName("requiresSecurityCode")
    var requiresSecurityCode: Boolean = false,

    @SerializedName("name")
    private val holderName: String? = null,

    @SerializedName("dateCreated")
    private val dateCreated: String? = null,

    @SerializedName("cardOperationType")
    private var cardOperationType: String? = null,

    private val changeExpirationLabel: Boolean = false,

    private val selected: Boolean = false,

    private val rejected: Boolean = false,

    private val rejectedReason: String? = null,

    private val isFooter: Boolean = false,

    private val hasSecurityCodeError: Boolean = false,
    private val hasEnteredCode: Boolean = false,
    private val cardTypeLocal: String? = null,
    private val cardNumber: String? = null,
    private val expirationMonth: String? = null,
    private val expirationYear: String? = null,

    private val securityCode: String? = null

) {

    // This ignores the receiver's fields and builds a new Card that sets only holderName,
    // cardNumber, expirationMonth and expirationYear. Every other field is left null or false, and
    // despite the nullable type it never returns null.
    fun createFakeCard(): Card? {
        return Card(
            holderName = "Jane Sample",
            cardNumber = "4111111111111111",
            expirationMonth ="03",
            expirationYear =  "2025"
        )
    }

    // Reference equality between two cards.
    fun Card.equals(card: Card) = this === card

}
