/*
 * Carries the chosen payment method, an optional added credit card and saved card, the amount and
 * optional promo text for a top-up confirmation through a Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.renretix.wallet.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod

data class TopUpConfirmationData(
    val paymentMethod: PaymentMethod,
    val addedCreditCard: CreditCard?,
    val card: Card?,
    val topUpAmount: Float,
    val promoText: String?
) : Parcelable {

    /**
     * Reads must follow the write order exactly; swapping any two would cast or decode the wrong
     * value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as PaymentMethod,
        parcel.readSerializable() as CreditCard?,
        parcel.readParcelable(Card::class.java.classLoader),
        parcel.readFloat(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // paymentMethod and the added card travel as Serializable, so their classes must stay
        // serializable and are cast back when read.
        parcel.writeSerializable(paymentMethod)
        parcel.writeSerializable(addedCreditCard)
        parcel.writeParcelable(card, flags)
        parcel.writeFloat(topUpAmount)
        parcel.writeString(promoText)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TopUpConfirmationData> {
        override fun createFromParcel(parcel: Parcel): TopUpConfirmationData =
            TopUpConfirmationData(parcel)

        override fun newArray(size: Int): Array<TopUpConfirmationData?> =
            arrayOfNulls(size)
    }
}
