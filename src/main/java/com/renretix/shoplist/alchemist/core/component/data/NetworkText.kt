/*
 * Text content read by Gson from the "text" field, defaulting to String.empty(); equality compares
 * the text.
 */
package com.renretix.shoplist.alchemist.core.component.data

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

data class NetworkText(
    @SerializedName("text") override val text: String = String.empty()
) : TextContent
