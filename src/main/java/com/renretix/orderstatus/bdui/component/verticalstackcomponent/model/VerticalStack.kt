/*
 * Gson-mapped vertical stack content read from the JSON keys spacing and styles; when a key is
 * absent, its field stays null.
 */
package com.renretix.orderstatus.bdui.component.verticalstackcomponent.model

import com.google.gson.annotations.SerializedName
import com.renretix.orderstatus.bdui.component.model.commons.Styles

data class VerticalStack(
    @SerializedName("spacing")
    override val spacing: Float?,
    @SerializedName("styles")
    override val styles: Styles?
) : VerticalStackContent
