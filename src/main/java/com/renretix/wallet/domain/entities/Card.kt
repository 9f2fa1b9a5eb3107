/*
 * Defines the card shown in the wallet and converts it to and from the payment model's CreditCard.
 * It is filled by Gson, by fromCreditCard, or by reading a Parcel. The five var display fields can
 * be overwritten later, by updateConfiguration or by the promo-text step in
 * fromCreditCardsAndPromos. writeToParcel and the Parcel constructor share one fixed field order
 * that CREATOR relies on.
 */
package com.renretix.wallet.domain.entities

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.utils.TextNormalizer
import com.renretix.wallet.R
import java.util.Locale

/**
 * Gson fills each annotated property from its main name or any alternate, so both camelCase and
 * snake_case payloads work.
 */
data class Card(
    val id: Long = 0,
    val suffix: String = "",
    @SerializedName(value = "expireDate", alternate = ["expire_date"])
    val expireDate: String = "",
    @SerializedName(value = "holder_name")
    val holderName: String = "",
    @SerializedName(value = "cardBrand", alternate = ["card_brand"])
    val cardBrand: String = "",
    @SerializedName(value = "providerId", alternate = ["provider_id"])
    val providerId: String = "",
    val bin: String = "",
    var type: String = "",
    var icon: String = "",
    @SerializedName(value = "cardName", alternate = ["card_name"])
    var cardName: String = "",
    @SerializedName(value = "bank_name")
    var bankName: String = "",
    val provider: String = "",
    @SerializedName(value = "promoText", alternate = ["promo_text"])
    var promoText: String? = null,
    @SerializedName(value = "requires_security_code")
    var requiresSecurityCode: String? = null,
    var validation: Validation = Validation(Float.MIN_VALUE, Float.MIN_VALUE),
    var cvv: String? = null,
    var isRejected: Boolean = false,
) : Parcelable {

    object Type {
        const val CREDIT = "credit"
        const val DEBIT = "debit"
    }

    /**
     * It is declared in the body, so it stays out of equals, hashCode, copy and the parcel.
     */
    private val checkoutImgPath: String = "payment-methods/online-payments/checkout/"

    /**
     * With an empty icon, the URL ends at the checkout folder.
     */
    fun getIconUrl(): String = "https://images.cdn.example/image/store/$checkoutImgPath$icon"

    /**
     * Any other type, including an empty one, yields an empty string rather than a label.
     */
    fun getTypeString(context: Context): String {
        return when (type) {
            Type.DEBIT -> context.resources.getString(R.string.debit)
            Type.CREDIT -> context.resources.getString(R.string.credit)
            else -> String.empty()
        }
    }

    /**
     * This is true only while all three keep their constructor defaults; every other field is
     * ignored.
     */
    fun isEmpty(): Boolean = id == 0L && suffix == "" && cardBrand == ""

    fun isWallet() : Boolean {
        return id == WALLET_CARD_ID
    }

    /**
     * Name, icon, type, bank, holder and rejection are not carried over, so a round trip through
     * CreditCard loses them.
     */
    fun toCreditCard(): CreditCard {
        val card = CreditCard()
        card.id = id
        card.providerCardId = providerId
        card.securityCode = cvv
        card.cardType = cardBrand
        card.bin = bin
        card.suffix = suffix
        card.expiration = expireDate
        return card
    }

    /**
     * It mutates this instance in place, so every holder of the same reference sees the new promo,
     * validation, icon, name and type.
     */
    fun updateConfiguration(cardConfig: CardConfiguration) {
        this.promoText = cardConfig.promoText
        this.validation = cardConfig.validation
        this.icon = cardConfig.icon
        this.cardName = cardConfig.cardName
        this.type = cardConfig.type
    }

    /**
     * The order must match the Parcel constructor exactly, and a new field must be added at the
     * same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(suffix)
            writeString(expireDate)
            writeString(holderName)
            writeString(cardBrand)
            writeString(providerId)
            writeString(bin)
            writeString(type)
            writeString(icon)
            writeString(cardName)
            writeString(bankName)
            writeString(provider)
            writeString(promoText)
            writeString(requiresSecurityCode)
            writeParcelable(validation, flags)
            writeString(cvv)
            writeByte(if (isRejected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The non-null strings use !!, so a parcel holding null in those slots throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        suffix = parcel.readString()!!,
        expireDate = parcel.readString()!!,
        holderName = parcel.readString()!!,
        cardBrand = parcel.readString()!!,
        providerId = parcel.readString()!!,
        bin = parcel.readString()!!,
        type = parcel.readString()!!,
        icon = parcel.readString()!!,
        cardName = parcel.readString()!!,
        bankName = parcel.readString()!!,
        provider = parcel.readString()!!,
        promoText = parcel.readString(),
        requiresSecurityCode = parcel.readString(),
        validation = parcel.readParcelable(Validation::class.java.classLoader)!!,
        cvv = parcel.readString(),
        isRejected = parcel.readByte() != 0.toByte(),
    )

    companion object {
        const val WALLET_CARD_ID = -1L
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = object : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card = Card(parcel)
            override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun fromCreditCard(creditCard: CreditCard): Card {
            val cardName = creditCard.cardName ?: ""
            // For example, if formatText leaves "Visa Gold" unchanged, the icon becomes
            // "pay-visa-gold-and.png".
            val defaultIcon = "pay-${TextNormalizer.formatText(cardName).lowercase(Locale.getDefault()).replace(" ", "-")}-and.png"
            // Missing values fall back to empty strings or 0. A null securityCode becomes "", so a
            // later toCreditCard sends "" rather than null.
            return Card(
                id = creditCard.id ?: 0L,
                providerId = creditCard.providerCardId ?: "",
                cvv = creditCard.securityCode ?: "",
                cardBrand = creditCard.cardType ?: "",
                bin = creditCard.bin ?: "",
                suffix = creditCard.suffix ?: "",
                expireDate = creditCard.expiration ?: "",
                icon = if (creditCard.image.isNullOrEmpty()) defaultIcon else creditCard.image ?: "",
                cardName = cardName,
                isRejected = creditCard.isRejected,
                type = creditCard.cardOperationType ?: ""
            )
        }

        @JvmStatic
        fun fromCreditCardsAndPromos(cardsAndPromoText: List<Pair<CreditCard, String>>): List<Card> =
            cardsAndPromoText.map {
                // The promo from each pair replaces whatever fromCreditCard set, and the output
                // keeps the input order.
                fromCreditCard(it.first).apply {
                    promoText = it.second
                }
            }
    }
}
