/*
 * Describes one subscription field: the label to show, its value, and the order that
 * ProgramSubscription.asList sorts by.
 */
package com.renretix.models.models.loyalty

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProgramSubscriptionItem(
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("value")
    val value: String
) : Parcelable
