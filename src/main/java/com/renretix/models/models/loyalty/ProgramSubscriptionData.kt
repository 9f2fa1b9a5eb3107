/*
 * Carries the plain string values of a subscription under the same JSON keys that
 * ProgramSubscription uses, and is parcelable so it can pass between Android components.
 */
package com.renretix.models.models.loyalty

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to String.empty(), so callers may set only some of them; only lastName and
 * name may also hold null.
 */
@Parcelize
data class ProgramSubscriptionData(
        @SerializedName("document")
        val document: String = String.empty(),
        @SerializedName("document_type")
        val documentType: String = String.empty(),
        @SerializedName("last_name")
        val lastName: String? = String.empty(),
        @SerializedName("name")
        val name: String? = String.empty(),
        @SerializedName("number")
        val number: String = String.empty()
) : Parcelable
