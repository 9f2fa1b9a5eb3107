/*
 * Parcelable time interval; the start defaults to the creation instant, and the end may be null.
 */
package com.renretix.checkout.businesslogic.tracking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class IntervalDate(
        val from: Date = Date(),
        val to: Date? = Date()
) : Parcelable
