package com.renretix.alchemist.core.component.data

import androidx.annotation.Keep

/**
 * Missing text falls back to an empty string.
 */
@Keep
data class NetworkText(
    @ol.b_2("text")
    override val text: String = "",
) : TextContent
