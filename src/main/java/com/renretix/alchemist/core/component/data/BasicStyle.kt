/*
 * Gson-mapped style carrying only a layout weight, which defaults to 0.
 */
package com.renretix.alchemist.core.component.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class BasicStyle(
    @SerializedName("weight")
    override val weight: Float = 0F,
) : ComponentStyle
