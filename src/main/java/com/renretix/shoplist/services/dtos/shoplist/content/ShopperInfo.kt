/*
 * Component content with four text fields: title, subtitle, icon and background. Each is required,
 * non-null and bound to a JSON key of the same name.
 */
package com.renretix.shoplist.services.dtos.shoplist.content

import com.renretix.alchemist.core.component.data.ComponentContent
import com.google.gson.annotations.SerializedName

data class ShopperInfo(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("background") val background: String
) : ComponentContent
