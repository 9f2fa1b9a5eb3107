/*
 * A Parcelable phone number whose verified flag is false when the constructor is not given it.
 */
package com.renretix.my_account.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Phone(
    val number: String,
    val isPhoneVerified: Boolean = false,
) : Parcelable
