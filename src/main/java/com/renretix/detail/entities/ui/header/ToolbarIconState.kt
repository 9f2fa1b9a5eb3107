/*
 * State of one toolbar icon: visibility, selection, its action, and drawables for the selected and
 * unselected looks.
 */
package com.renretix.detail.entities.ui.header

import androidx.annotation.DrawableRes
import com.renretix.detail.views.component.header.ToolbarAction

data class ToolbarIconState(
    val visible: Boolean = false,
    var selected: Boolean = false,
    val action: ToolbarAction,
    @DrawableRes val selectedResource: Int,
    @DrawableRes val unselectedResource: Int,
)
