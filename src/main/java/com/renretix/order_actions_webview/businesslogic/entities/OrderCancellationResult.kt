/*
 * A Parcelable holder for one URL that defaults to String.empty(), so it can be built without
 * arguments.
 */
package com.renretix.order_actions_webview.businesslogic.entities

import android.os.Parcelable
import com.renretix.models.extensions.empty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderCancellationResult(val url: String = String.empty()): Parcelable
