/*
 * Parcelable pairing of a user with an optional token, null by default.
 */
package com.renretix.chat.data.model.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserInfo(
    var userDomain: UserDomain,
    val token: String? = null
) : Parcelable
