/*
 * Gson model holding a label's layout and URL, marked java.io.Serializable.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so Gson keeps
 * "" for fields missing from the JSON.
 */
class BackLabel(
    @SerializedName("layout")
    val layout: String = "",
    @SerializedName("url")
    val url: String = ""
) : Serializable
