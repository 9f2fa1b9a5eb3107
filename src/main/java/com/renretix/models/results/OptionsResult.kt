package com.renretix.models.results

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A choice of an option group of a cart item; notAvailable when the shop no longer offers it.
 */
@Parcelize
data class OptionsResult(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String = "",
    @SerializedName("notAvailable") val notAvailable: Boolean = false
) : BaseResult(), Parcelable
