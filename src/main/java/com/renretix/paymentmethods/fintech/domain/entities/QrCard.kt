/*
 * Holds a payment card's identity and display fields and makes them Parcelable for passing between
 * Android components. Instances are mostly built from a CreditCard by fromCreditCard, with promo
 * text added by fromCreditCardsAndPromos. The parcel constructor and writeToParcel share one fixed
 * field order. Helpers derive a localized type label, a remote icon URL and empty or wallet checks
 * from the stored fields.
 */
package com.renretix.paymentmethods.fintech.domain.entities

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.renretix.R
import com.renretix.models.extensions.empty
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.utils.TextNormalizer

data class QrCard(
    var id: Long = 0L,
    val suffix: String = "",
    val expireDate: String = "",
    val cardBrand: String = "",
    val providerId: String = "",
    val bin: String = "",
    var type: String = "",
    var icon: String = "",
    var cardName: String = "",
    val provider: String = "",
    var promoText: String? = null,
    var validation: Validation = Validation(Float.MIN_VALUE, Float.MIN_VALUE),
    var cvv: String? = null,
    var isRejected: Boolean = false,
) : Parcelable {
    object Type {
        const val DEBIT = "debit"
        const val CREDIT = "credit"
    }

    /**
     * The URL is rebuilt on every read, so changing icon changes it at once; icon holds only the
     * file name appended after checkoutImgPath.
     */
    val iconUrl: String
        get() = "https://images.example/image/app/$checkoutImgPath$icon"

    /**
     * This is declared in the class body, so it is left out of equals, copy and the parcel; the
     * getter above reads it only at access time, so its later position does not matter.
     */
    private val checkoutImgPath: String = "payment-methods/online-payments/checkout/"

    /**
     * Any type other than the two Type constants, including blank, gives an empty label.
     */
    fun getTypeString(context: Context): String =
        when (type) {
            Type.DEBIT -> context.resources.getString(R.string.debit)
            Type.CREDIT -> context.resources.getString(R.string.credit)
            else -> String.empty()
        }

    /**
     * Only these three fields are checked, so a card with just bin or cardName set still counts as
     * empty.
     */
    fun isEmpty() = (id == 0L && suffix == "" && cardBrand == "")

    /**
     * The wallet marker -1 differs from the default id 0 that isEmpty looks for.
     */
    fun isWallet() = this.id == WALLET_CARD_ID

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value. isRejected is written last as a byte and read back last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readParcelable(Validation::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(suffix)
        parcel.writeString(expireDate)
        parcel.writeString(cardBrand)
        parcel.writeString(providerId)
        parcel.writeString(bin)
        parcel.writeString(type)
        parcel.writeString(icon)
        parcel.writeString(cardName)
        parcel.writeString(provider)
        parcel.writeString(promoText)
        parcel.writeParcelable(validation, flags)
        parcel.writeString(cvv)
        parcel.writeByte(if (isRejected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QrCard> {
            override fun createFromParcel(parcel: Parcel): QrCard = QrCard(parcel)

            override fun newArray(size: Int): Array<QrCard?> = arrayOfNulls(size)
        }
        const val WALLET_CARD_ID = -1L

        @JvmStatic
        fun fromCreditCard(creditCard: CreditCard): QrCard {
            // Null source fields become empty strings and a null id becomes 0, so cvv comes out as
            // "" rather than null. For example, "Visa Gold" becomes "pay-visa-gold-and.png" if
            // normalization leaves that text unchanged; only spaces are replaced with dashes.
            val cardName = creditCard.cardName.orEmpty()
            // Fallback icon file derived from the normalized card name
            val iconUrl = TextNormalizer.formatText(cardName).lowercase().replace(" ", "-")
                .let { "pay-$it-and.png" }

            return QrCard(
                id = creditCard.id ?: 0L,
                suffix = creditCard.suffix.orEmpty(),
                expireDate = creditCard.expiration.orEmpty(),
                cardBrand = creditCard.cardType.orEmpty(),
                icon = if (creditCard.image.isNullOrEmpty()) iconUrl else creditCard.image!!,
                cardName = cardName,
                cvv = creditCard.securityCode.orEmpty(),
                type = creditCard.cardOperationType.orEmpty(),
                providerId = creditCard.providerCardId.orEmpty(),
                bin = creditCard.bin.orEmpty(),
                isRejected = creditCard.isRejected,
            )
        }

        @JvmStatic
        fun fromCreditCardsAndPromos(cardsAndPromoText: List<Pair<CreditCard, String?>>): List<QrCard> =
            cardsAndPromoText.map {
                // fromCreditCard never sets promoText, so it is filled in afterwards; the output
                // keeps the input order.
                fromCreditCard(it.first).apply {
                    promoText = it.second
                }
            }
    }
}
