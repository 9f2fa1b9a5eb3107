/*
 * Holds front and back nutrition label lists read by Gson; either may be null, and instances are
 * Serializable.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NutritionFacts(
    @SerializedName("frontLabels")
    val frontLabels: List<FrontLabel>?,

    @SerializedName("backLabels")
    val backLabels: List<BackLabel>?
) : Serializable
