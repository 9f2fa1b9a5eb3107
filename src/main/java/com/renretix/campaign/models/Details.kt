/*
 * Holds campaign detail content read from JSON: an optional header, a disclaimer, icon-and-text
 * items and terms text. Header and Item implement Serializable too, because Java serialization of
 * Details requires it of its nested values.
 */
package com.renretix.campaign.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Details(
    val header: Header?,
    val disclaimer: String?,
    val items: List<Item>?,
    @SerializedName("terms_and_conditions") val tyc: String?
) : Serializable{
    data class Header(
        val icon: String?,
        val title: String,
        val description: String,
        @SerializedName("description_icon") val descriptionIcon: String?
    ) : Serializable

    data class Item(
        val icon: String?,
        val description: String
    ) : Serializable
}
