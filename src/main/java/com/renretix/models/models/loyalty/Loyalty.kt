/*
 * Holds a loyalty period and two status flags, mapped from JSON keys by Gson and
 * Java-serializable.
 */
package com.renretix.models.models.loyalty

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Loyalty(
        @SerializedName("startDate")
 var startDate: String? = null,
        @SerializedName("endDate")
 var endDate: String? = null,
        @SerializedName("active")
 var isActive: Boolean = false,
        @SerializedName("stillNew")
 var isStillNew: Boolean = false
) : Serializable
