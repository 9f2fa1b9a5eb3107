/*
 * Holds an exit point, a state type and an optional ComplianceError, and carries them through an
 * Android Parcel. writeToParcel writes the two enum names, then an int of 0 or 1 that says whether
 * an error follows, then the error's own fields. createFromParcel reads them back in that same
 * order, so a change to one side needs a matching change on the other. Equality and hash cover all
 * three fields, with a null error hashing as 0.
 */
package com.renretix.models.compliance

import android.os.Parcel
import android.os.Parcelable

class ComplianceState(
    val complianceExitPoint: ComplianceExitPoint,
    val complianceStateType: ComplianceStateType,
    val error: ComplianceError?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ComplianceState> {
        override fun createFromParcel(parcel: Parcel): ComplianceState {
            // valueOf throws IllegalArgumentException when the stored name matches no constant,
            // for example after a constant is renamed.
            val complianceExitPoint = ComplianceExitPoint.valueOf(parcel.readString()!!)
            val complianceStateType = ComplianceStateType.valueOf(parcel.readString()!!)
            val errorExists = parcel.readInt() != 0

            val error = if (errorExists) {
                // The nested error is read from the parcel position just after the flag, matching
                // where writeToParcel put it.
                ComplianceError.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            return ComplianceState(complianceExitPoint, complianceStateType, error)
        }

        override fun newArray(size: Int): Array<ComplianceState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(complianceExitPoint.name)
        dest.writeString(complianceStateType.name)

        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComplianceState) return false

        if (complianceExitPoint != other.complianceExitPoint) return false
        if (complianceStateType != other.complianceStateType) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = complianceExitPoint.hashCode()
        result = 31 * result + complianceStateType.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ComplianceState(" +
        "complianceExitPoint=$complianceExitPoint, " +
        "complianceStateType=$complianceStateType, " +
        "error=$error" +
        ")"
}
