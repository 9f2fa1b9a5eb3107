/*
 * Card styles read from JSON, where COLORFUL arrives under the spelling "colourful".
 */
package com.renretix.home_ui_components.components.entrypoints.dto

import com.google.gson.annotations.SerializedName

public enum class EntryPointStyle {
    @SerializedName(value = "colourful")
    COLORFUL,

    @SerializedName(value = "shaded")
    SHADED,
}
