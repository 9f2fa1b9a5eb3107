/*
 * Pairs a numeric user id with a user hash, made Parcelable through kotlinx.parcelize.
 */
package com.renretix.my_account.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Identifier(
    val userId: Long,
    val userHash: String,
) : Parcelable
