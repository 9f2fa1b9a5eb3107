package com.renretix.models.compliance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Error body of a failed compliance call; the handler sets errorCode from the HTTP code.
 */
class ComplianceError(
    @SerializedName("errorCode")
    var errorCode: Int = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ComplianceError> {
        override fun createFromParcel(parcel: Parcel): ComplianceError = ComplianceError(parcel.readInt())

        override fun newArray(size: Int): Array<ComplianceError?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(errorCode)
    }

    override fun equals(other: Any?): Boolean = other is ComplianceError && errorCode == other.errorCode

    override fun hashCode(): Int = errorCode

    override fun toString(): String = "ComplianceError(errorCode=$errorCode)"
}
