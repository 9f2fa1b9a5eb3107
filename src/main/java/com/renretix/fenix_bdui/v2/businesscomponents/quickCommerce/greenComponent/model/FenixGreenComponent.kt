/*
 * Gson model for a selectable green component carrying style, title, message, icon and selection
 * flag, each read from the JSON key in its annotation.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.greenComponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.google.gson.annotations.SerializedName
data class FenixGreenComponent(
    @SerializedName("contentStyle") override val contentStyle: ComponentStyle?,
    @SerializedName("title") override val title: String,
    @SerializedName("message") override val message: String,
    @SerializedName("isSelected") override val isSelected: Boolean,
    @SerializedName("icon") override val icon: GreenIcon,
    @SerializedName("accessibilityId") override val accessibilityId: String? = null,
): GreenComponent
