/*
 * Bundles a UserDomain with a token string into one Parcelable.
 */
package com.renretix.chat.data.model.domain

import android.os.Parcel
import android.os.Parcelable

data class UserChatInfo(
    val userDomain: UserDomain,
    val token: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The user is written inline through its own writeToParcel rather than writeParcelable, so
        // createFromParcel must read it back with UserDomain.createFromParcel first, before the
        // token.
        userDomain.writeToParcel(parcel, flags)
        parcel.writeString(token)
    }

    companion object CREATOR : Parcelable.Creator<UserChatInfo> {
        override fun createFromParcel(parcel: Parcel): UserChatInfo {
            return UserChatInfo(
                userDomain = UserDomain.createFromParcel(parcel),
                token = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserChatInfo?> {
            return arrayOfNulls(size)
        }
    }
}
