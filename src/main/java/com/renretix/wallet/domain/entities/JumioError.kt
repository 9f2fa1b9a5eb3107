/*
 * Carries a scan error's reference, message and code as a Parcelable, with every field nullable.
 */
package com.renretix.wallet.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class JumioError(val scanReference: String?, val errorMessage: String?, val errorCode: String?) : Parcelable {

    /**
     * Reads the three strings in writeToParcel's order; nulls survive the round trip because no
     * value is asserted non-null.
     */
    constructor(fromParcel: Parcel) : this(
        fromParcel.readString(),
        fromParcel.readString(),
        fromParcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(scanReference)
        dest.writeString(errorMessage)
        dest.writeString(errorCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JumioError> {
        override fun createFromParcel(source: Parcel): JumioError = JumioError(source)
        override fun newArray(size: Int): Array<JumioError?> = arrayOfNulls(size)
    }
}
