/*
 * Gson-mapped tag style whose text color, background color and weight come from the same-named
 * JSON keys, with weight defaulting to zero.
 */
package com.renretix.alchemist.ui.component.tag

import com.google.gson.annotations.SerializedName

internal data class TagRemoteStyle(
    @field:SerializedName("textColor") override val textColor: String,
    @field:SerializedName("backgroundColor") override val backgroundColor: String,
    @field:SerializedName("weight") override val weight: Float = 0f
) : TagStyle
