/*
 * Gson-mapped program check holding a document, its type from JSON key document_type, and a list
 * of form items.
 */
package com.renretix.models.results

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renretix.models.models.loyalty.ProgramSubscriptionItem
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so any state held in WSResult does not
 * survive parcelling.
 */
@Parcelize
data class ProgramCheckResult(
    @SerializedName("document")
    val document: String,
    @SerializedName("document_type")
    val docType: String,
    @SerializedName("form")
    val form: List<ProgramSubscriptionItem>
) : WSResult(), Parcelable
