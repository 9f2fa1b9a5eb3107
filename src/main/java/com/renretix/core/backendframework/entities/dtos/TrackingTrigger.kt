/*
 * Lists the trigger kinds a tracking entry can carry, with Gson names for three of them and a
 * lookup from text.
 */
package com.renretix.core.backendframework.entities.dtos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class TrackingTrigger(
) : Parcelable {
    @SerializedName("CLICKED")
    CLICKED,

    @SerializedName("SHOWN")
    SHOWN,

    @SerializedName("LOADED")
    LOADED,

    NONE;

    companion object {
        /**
         * Matches the exact, case-sensitive constant name, so an unknown string such as "clicked"
         * falls back to NONE.
         */
        operator fun get(trigger: String): TrackingTrigger {
            return values().firstOrNull { it.name == trigger } ?: NONE
        }
    }
}
