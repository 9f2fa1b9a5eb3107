package com.renretix.paymentmethods.domain.entities

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.renretix.R
import com.renretix.models.extensions.empty
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.utils.TextNormalizer

import java.util.Locale

@StabilityInferred(parameters = 0)
data class QrCard(
    var id: Long = 0,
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
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value. isRejected is written last as a byte and read back last. The non-null
     * reads assume the writer never wrote a null there.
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

    /**
     * checkoutImgPath is declared later in the class, but this getter reads it only when called,
     * after construction has set it.
     */
    val iconUrl get() = "https://images.taltedex.io/image/renretix/$checkoutImgPath$icon"

    /**
     * The wallet entry is marked by the sentinel id -1, which a backend card id is not expected to
     * use.
     */
    val isWallet get() = id == WALLET_CARD_ID

    companion object {
        const val WALLET_CARD_ID = -1L

        /**
         * Create an instance using the specified credit card, note that it doesn't
         * set the [validation]
         * @param creditCard The backend credit card to map
         * @return a QrCard representing the given card class
         */
        @JvmStatic
        fun fromCreditCard(creditCard: CreditCard): QrCard {
            val cardName = creditCard.cardName ?: ""
            val formattedCardName = TextNormalizer.formatText(cardName)
            // Fallback icon name built from the normalized card name, e.g. "Visa Gold" becomes
            // "pay-visa-gold-and.png" when the normalizer leaves it unchanged. Lowercasing uses
            // the device locale, so results can differ by locale.
            val defaultIcon =
                "pay-" + formattedCardName!!.lowercase(Locale.getDefault()).replace(" ", "-") + "-and.png"
            return QrCard(
                id = creditCard.id ?: 0,
                cvv = creditCard.securityCode ?: "",
                providerId = creditCard.providerCardId ?: "",
                cardBrand = creditCard.cardType ?: "",
                bin = creditCard.bin ?: "",
                suffix = creditCard.suffix ?: "",
                expireDate = creditCard.expiration ?: "",
                icon = creditCard.image?.takeIf { it.isNotEmpty() } ?: defaultIcon,
                cardName = cardName,
                isRejected = creditCard.isRejected,
                type = creditCard.cardOperationType ?: "",
            )
        }

        /**
         * Create a list of QrCard using the list of specified credit cards, note that it doesn't
         * set the [validation]
         * @param cardsAndPromoText A list of credit cards pairs with its promo text to map from
         * @return a list of QrCard representing the given card class
         */
        @JvmStatic
        fun fromCreditCardsAndPromos(cardsAndPromoText: List<Pair<CreditCard, String>>): List<QrCard> {
            // The list keeps input order, and each card takes the promo text paired with it.
            val cardsList: MutableList<QrCard> = ArrayList(cardsAndPromoText.size)
            for (cardAndPromo in cardsAndPromoText) {
                val qrCard = fromCreditCard(cardAndPromo.first)
                qrCard.promoText = cardAndPromo.second
                cardsList.add(qrCard)
            }
            return cardsList
        }

        @JvmField
        val CREATOR: Parcelable.Creator<QrCard> = object : Parcelable.Creator<QrCard> {
            override fun createFromParcel(parcel: Parcel): QrCard = QrCard(parcel)

            override fun newArray(size: Int): Array<QrCard?> = arrayOfNulls(size)
        }
    }

    /**
     * Matches type against the Type constants exactly; any other value, including an uppercase
     * one, gives an empty string.
     */
    fun getTypeString(context: Context): String {
        return when {
            type == Type.DEBIT -> context.resources.getString(R.string.debit)
            type == Type.CREDIT -> context.resources.getString(R.string.credit)
            else -> String.empty()
        }
    }

    /**
     * Only id, suffix and cardBrand are checked, so a card with only a name or icon set still
     * counts as empty.
     */
    fun isEmpty() = id == 0L && suffix == "" && cardBrand == ""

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

    @StabilityInferred(parameters = 0)
    object Type {
        const val DEBIT = "debit"
        const val CREDIT = "credit"
    }

    private val checkoutImgPath = "payment-methods/online-payments/checkout/"
}
