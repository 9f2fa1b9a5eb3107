package com.renretix.models.results

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An option group of a cart item with the choices made in it.
 */
@Parcelize
data class OptionGroupsResult(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String = "",
    @SerializedName("options") val options: List<OptionsResult> = emptyList(),
    @SerializedName("notAvailable") val notAvailable: Boolean = false,
    @SerializedName("amount") val amount: Int = 0,
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("minQuantity") val minQuantity: Int? = null,
    @SerializedName("maxQuantity") val maxQuantity: Int? = null
) : BaseResult(), Parcelable
