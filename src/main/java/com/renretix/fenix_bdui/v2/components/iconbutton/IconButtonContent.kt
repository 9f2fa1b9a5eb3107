package com.renretix.fenix_bdui.v2.components.iconbutton

import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.common.IconToken

/**
 * Content of an icon button: the icon, its size ("small", "medium", "large"), enabled and stroke
 * flags and the accessibility locator of the component.
 */
interface IconButtonContent : StyledContent {
    val iconToken: IconToken
    val size: String
    val isEnabled: Boolean?
    val hasStroke: Boolean?
    val accessibilityId: String?
}
