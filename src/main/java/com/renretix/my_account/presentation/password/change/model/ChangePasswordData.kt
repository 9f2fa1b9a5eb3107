/*
 * Parcelable result of a password change, written as the enum name and then the message, and read
 * back in that same order.
 */
package com.renretix.my_account.presentation.password.change.model

import android.os.Parcel
import android.os.Parcelable

data class ChangePasswordData(private val type: ChangePasswordDataType, private val message: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<ChangePasswordData?> {
        override fun createFromParcel(source: Parcel): ChangePasswordData {
            return ChangePasswordData(
                ChangePasswordDataType.valueOf(source.readString()!!),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChangePasswordData?> {
            return arrayOfNulls(size)
        }
    }
}
