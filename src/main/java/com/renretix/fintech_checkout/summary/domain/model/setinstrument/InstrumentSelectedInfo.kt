/*
 * Parcelable record of a selected instrument id with an optional amount.
 */
package com.renretix.fintech_checkout.summary.domain.model.setinstrument

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstrumentSelectedInfo(
    val id: String,
    val amount: Double?
) : Parcelable
