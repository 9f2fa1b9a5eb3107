/*
 * Names the two styles an entry point may take.
 */
package com.renretix.home_ui_components.components.entrypoints.old.dto

import com.google.gson.annotations.SerializedName
enum class EntryPointStyle {
    /**
     * The JSON spells it colourful.
     */
    @SerializedName("colourful")
    COLORFUL,

    @SerializedName("shaded")
    SHADED,
}
