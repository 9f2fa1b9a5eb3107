/*
 * Gson model holding a label's image string, marked Serializable, which defaults to "" when
 * absent.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FrontLabel(
    @SerializedName("image")
    val image: String = ""
) : Serializable
