package com.renretix.fenix_bdui.v2.components.shopentrypoint

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a shop entry point: the shop's image and title, the title size ("small" or
 * "medium"), the locator of the component and the server style around it.
 */
data class ShopEntryPointContent(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("attributes")
    val attributes: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
