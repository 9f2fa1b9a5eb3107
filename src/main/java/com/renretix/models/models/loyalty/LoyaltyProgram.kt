/*
 * Describes one loyalty program read from JSON by Gson, with its banner and terms URLs, status,
 * type and nested LoyaltyDocument list, and is Parcelable so the whole tree travels in Android
 * bundles.
 */
package com.renretix.models.models.loyalty

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty
import kotlinx.android.parcel.Parcelize

/**
 * status and type have no defaults, so there is no no-argument constructor and Gson skips these
 * default values for missing keys.
 */
@Parcelize
data class LoyaltyProgram(
    @SerializedName("id")
    val id: String = String.empty(),
    @SerializedName("name")
    val name: String = String.empty(),
    @SerializedName("url_terms_conditions")
    val urlTAC: String? = String.empty(),
    @SerializedName("url_banner")
    val urlBanner: String? = String.empty(),
    @SerializedName("description")
    val description: String? = String.empty(),
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("type")
    val type: ProgramType?,
    @SerializedName("benefitName")
    val benefitName: String = String.empty(),
    @SerializedName("documents")
    val documents: List<LoyaltyDocument>? = emptyList(),
    @SerializedName("channel")
    val channel: String? = String.empty(),
    @SerializedName("url_banner_subscribed")
    val bannerSubscribed: String? = String.empty(),
    @SerializedName("url_banner_alliances_detail")
    val bannerDetail: String? = String.empty()
) : Parcelable
