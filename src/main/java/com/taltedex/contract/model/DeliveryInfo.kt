package com.taltedex.contract.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This data class holds delivery information.
 */
@Parcelize
data class DeliveryInfo(
        val id: Long,
        val code: String?,
        val amount: String?,
        val address: String?,
        val comments: String?,
        val customer: String?,
        val phoneNumber: String?,
) : Parcelable
