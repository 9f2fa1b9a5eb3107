/*
 * Gson-mapped swimlane data whose "focus" field gives the focused item, 0 when absent.
 */
package com.renretix.alchemist.ui.component.swimlane.focusable

import com.google.gson.annotations.SerializedName

internal data class FocusableSwimlane(
    @SerializedName("focus") private val focus: Int = 0
) : FocusableSwimlaneContent {

    override val focusedItem: Int get() = focus
}
