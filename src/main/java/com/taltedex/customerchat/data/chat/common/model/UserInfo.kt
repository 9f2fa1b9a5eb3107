/*
 * Parcelable user identity with a required id and two auth tokens that may be null.
 */
package com.taltedex.customerchat.data.chat.common.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserInfo(
    val id: String,
    val dhAuthToken: String?,
    val sendbirdAuthToken: String?
) : Parcelable
