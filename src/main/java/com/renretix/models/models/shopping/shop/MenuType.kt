package com.renretix.models.models.shopping.shop

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The menu of a shop: its id and the layout the menu screen uses (list, shelves...).
 */
data class MenuType(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("layout") var layout: String? = null
) : Serializable
