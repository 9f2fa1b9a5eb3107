/*
 * Parcelable birthday with a mutable, nullable date and fixed minimum and maximum dates.
 */
package com.renretix.my_account.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Birthday(
    var value: Date?,
    val minimumDate: Date,
    val maximumDate: Date
) : Parcelable
