/*
 * Style carrying only a weight, mapped by Gson from "weight", default 0f.
 */
package com.renretix.shoplist.alchemist.core.component.data

import com.google.gson.annotations.SerializedName

class BasicStyle(
    @SerializedName("weight") override val weight: Float = 0f
) : Style
