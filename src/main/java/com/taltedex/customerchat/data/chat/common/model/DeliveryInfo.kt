/*
 * Parcelable delivery record whose parcel code is written by hand instead of generated.
 * writeToParcel writes the id followed by six nullable strings, and the Parcel constructor reads
 * them back in the same order. Adding, removing or reordering a field therefore means changing
 * both places together.
 */
package com.taltedex.customerchat.data.chat.common.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryInfo(
    val id: Long,
    val code: String?,
    val amount: String?,
    val address: String?,
    val comments: String?,
    val customer: String?,
    val phoneNumber: String?
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a string written as null
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * If dest is null, the safe calls skip every write, so nothing is written.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeLong(id)
        dest?.writeString(code)
        dest?.writeString(amount)
        dest?.writeString(address)
        dest?.writeString(comments)
        dest?.writeString(customer)
        dest?.writeString(phoneNumber)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Android framework finds it when it rebuilds instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): DeliveryInfo = DeliveryInfo(parcel)

        override fun newArray(size: Int): Array<DeliveryInfo?> = arrayOfNulls(size)
    }
}
