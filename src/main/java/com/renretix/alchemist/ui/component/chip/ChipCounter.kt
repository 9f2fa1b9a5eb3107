/*
 * Gson-mapped chip data holding a label, an optional icon string and a counter.
 */
package com.renretix.alchemist.ui.component.chip

import com.google.gson.annotations.SerializedName

data class ChipCounter(
    @SerializedName("text")
    override val text: String,
    @SerializedName("icon")
    override val icon: String?,
    @SerializedName("counter")
    override val counter: Int
) : ChipCounterContent
