/*
 * Holds one document entry of a loyalty program, read from JSON by Gson with each field under its
 * named key, and passed between Android components as a Parcelable.
 */
package com.renretix.models.models.loyalty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use;
 * keys absent from the JSON then keep these defaults.
 */
@Parcelize
data class LoyaltyDocument(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("documentName")
    val documentName: String = String.empty(),
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("programCode")
    val programCode: String = String.empty(),
    @SerializedName("mask")
    val mask: String = String.empty(),
    @SerializedName("order")
    val order: Int = 0,
    @SerializedName("code")
    val code: String = String.empty(),
    @SerializedName("show")
    val show: Int = 0
) : Parcelable
