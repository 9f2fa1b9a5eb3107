/*
 * Models one loyalty-program subscription read from JSON by Gson, carrying its data, program,
 * subscribed flag and registry date alongside the status fields inherited from WSResult.
 */
package com.renretix.models.results

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty
import com.renretix.models.models.loyalty.LoyaltyProgram
import com.renretix.models.models.loyalty.ProgramSubscriptionData
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only constructor properties, so inherited WSResult fields don't survive a
 * Parcel.
 */
@Parcelize
data class ProgramSubscriptionResult(@SerializedName("data") val subscription: ProgramSubscriptionData?,
                                     @SerializedName("program") val program: LoyaltyProgram?,
                                     @SerializedName("subscribed") val subscribed: Boolean,
                                     @SerializedName("registry_date") val subscriptionDate: String? = String.empty()) : WSResult(), Parcelable
