/*
 * Gson-mapped tag content whose text comes from the JSON key "text".
 */
package com.renretix.alchemist.ui.component.tag

import com.google.gson.annotations.SerializedName

internal data class NetworkTag(
    @field:SerializedName("text") override val text: String = ""
) : TagContent
