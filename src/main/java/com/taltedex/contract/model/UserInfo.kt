package com.taltedex.contract.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The chat user: the customer's id and the token the chat service accepts for it. */
@Parcelize
data class UserInfo(
    val uuid: String,
    val token: String
) : Parcelable
