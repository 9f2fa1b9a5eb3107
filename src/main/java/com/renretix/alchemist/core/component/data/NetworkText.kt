/*
 * Text content mapped by Gson from the JSON "text" field, kept through code shrinking by @Keep.
 */
package com.renretix.alchemist.core.component.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkText(
    @SerializedName("text")
    override val text: String = "",
) : TextContent
