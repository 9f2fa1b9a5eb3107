/*
 * Holds five subscription fields parsed from JSON, each a nullable ProgramSubscriptionItem, and
 * can give them back as one list sorted by each item's order.
 */
package com.renretix.models.models.loyalty

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProgramSubscription(
        @SerializedName("document")
        val document: ProgramSubscriptionItem?,
        @SerializedName("document_type")
        val docType: ProgramSubscriptionItem?,
        @SerializedName("name")
        val name: ProgramSubscriptionItem?,
        @SerializedName("last_name")
        val lastName: ProgramSubscriptionItem?,
        @SerializedName("number")
        val number: ProgramSubscriptionItem?
) : Parcelable {
    fun asList(): List<ProgramSubscriptionItem?> {
        val list = arrayListOf(
                document, docType, name, lastName, number
        )
        if (list.size > 1) {
            // sortBy is stable and a null item has a null key, which sorts first; e.g. docType
            // null, name order 1, document order 2 gives [docType, name, document, …].
            list.sortBy { it?.order }
        }
        return list.toList()
    }
}
