package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.greenComponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import greencomponent.GreenComponent
import greencomponent.GreenIcon
import mm.b_2

/**
 * Only contentStyle and accessibilityId may be absent or null; title, message, isSelected and icon
 * must all be present.
 */
data class FenixGreenComponent(
    @b_2("contentStyle") override val contentStyle: ComponentStyle?,
    @b_2("title") override val title: String,
    @b_2("message") override val message: String,
    @b_2("isSelected") override val isSelected: Boolean,
    @b_2("icon") override val icon: GreenIcon,
    @b_2("accessibilityId") override val accessibilityId: String? = null,
): GreenComponent
