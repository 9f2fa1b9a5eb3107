package com.renretix.fintech_checkout.summary.domain.model.payment_methods

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields are parcelled in constructor order, and the parcel constructor reads them back in that
 * same order.
 */
data class CardCVVData(
    val suffix: String?,
    val expireDate: String? = "N/A",
    val cardBrand: String?,
    val type: String?,
    var icon: String?,
    var cvvDigits: Int? = null,
) : Parcelable {

    /**
     * Reads must mirror writeToParcel exactly. cvvDigits is not read, so it takes its default of
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    /**
     * Keep this write order in step with the parcel constructor. Reordering or inserting a field
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(suffix)
        parcel.writeString(expireDate)
        parcel.writeString(cardBrand)
        parcel.writeString(type)
        parcel.writeString(icon)
    }

    /** The card's operation type as [type] holds it (the names the CVV request screen compares with). */
    enum class CardType(val value: String) {
        CARD_TYPE_CREDIT("credit"),
        CARD_TYPE_DEBIT("debit"),
    }

    /** The card brand code as [cardBrand] holds it; only AMEX asks for a 4-digit CVV. */
    enum class CardBrand(val value: String) {
        CARD_BRAND_AMEX("american_express"),
    }

    companion object CREATOR : Parcelable.Creator<CardCVVData> {
        override fun createFromParcel(parcel: Parcel): CardCVVData = CardCVVData(parcel)

        override fun newArray(size: Int): Array<CardCVVData?> = arrayOfNulls(size)
    }
}
