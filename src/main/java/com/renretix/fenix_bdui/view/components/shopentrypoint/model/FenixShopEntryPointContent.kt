package com.renretix.fenix_bdui.view.components.shopentrypoint.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 shop entry point: the title size ("small" or "medium"), the shop's image url and
 * its title.
 */
data class FenixShopEntryPointContent(
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
