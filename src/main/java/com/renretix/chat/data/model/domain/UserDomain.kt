/*
 * Describes a chat user with an optional profile, activity flag and connection status, and
 * serializes it as a Parcelable. Equality and hashing depend on id alone, so two users with
 * different names or statuses still compare equal. Nullable fields are parceled with a presence
 * marker, which createFromParcel reads back in the same order.
 */
package com.renretix.chat.data.model.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * A chat user together with its connection status.
 */
data class UserDomain(
    private val name: String = "",
    val id: String = "",
    private val profile: String? = null,
    private val isActive: Boolean? = null,
    private val connectionStatus: ConnectionStatus? = null,
    val errorConnectionMessage: String? = null
) : Parcelable {

    // Two users are the same when their ids match.
    override fun equals(other: Any?): Boolean {
        // Only id is compared, and hashCode uses only id as well, so equal users hash the same.
        return other is UserDomain && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(profile)

        // Writes 0 for null, or 1 followed by 1 or 0 for the value. For example, isActive = false
        // gives 1, 0 and true gives 1, 1.
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }

        if (connectionStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name, so renaming a ConnectionStatus constant makes valueOf
            // throw on parcels written with the old name.
            parcel.writeString(connectionStatus.name)
        }

        parcel.writeString(errorConnectionMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDomain> {
        override fun createFromParcel(parcel: Parcel): UserDomain {
            return UserDomain(
                name = parcel.readString()!!,
                id = parcel.readString()!!,
                profile = parcel.readString(),
                isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                connectionStatus = if (parcel.readInt() == 0) null else ConnectionStatus.valueOf(parcel.readString()!!),
                errorConnectionMessage = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserDomain?> {
            return arrayOfNulls(size)
        }
    }

    enum class ConnectionStatus { NON_AVAILABLE, ONLINE, OFFLINE }
}
