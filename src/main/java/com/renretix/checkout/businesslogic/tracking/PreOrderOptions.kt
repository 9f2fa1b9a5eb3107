/*
 * A parcelable pairing a DeliveryDate with an available count, which defaults to 0.
 */
package com.renretix.checkout.businesslogic.tracking

import android.os.Parcelable
import com.renretix.models.models.shopping.DeliveryDate
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PreOrderOptions (val date: DeliveryDate, val available: Int = 0): Parcelable
