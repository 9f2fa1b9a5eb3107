package com.renretix.models.models.filter.shops

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A business category of shops (fast food, bakery...) within a vertical; equal by id.
 */
class BusinessCategory : Serializable {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("index")
    var index: Int = 0

    @SerializedName("isDefault")
    var isDefault = false

    @SerializedName("name")
    var name = ""

    @SerializedName("businessType")
    var businessType = ""

    @SerializedName("layout")
    var layout: Layout = Layout.CAROUSEL

    /** The category's picture file name (the shop list's cuisines build its URL from it). */
    @SerializedName("image")
    var image = ""

    /** How the shop list lays out the category's shops, as the server names it. */
    enum class Layout { STANDARD, CAROUSEL }

    override fun equals(other: Any?): Boolean = other is BusinessCategory && id == other.id

    override fun hashCode(): Int = id.hashCode()
}
