/*
 * Parcelable order id with error type and code, passable in Android Bundles.
 */
package com.renretix.chat.data.model.domain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BundleEventChatFailed(
    var orderId: Long,
    var errorType: String,
    var errorCode: String
) : Parcelable
