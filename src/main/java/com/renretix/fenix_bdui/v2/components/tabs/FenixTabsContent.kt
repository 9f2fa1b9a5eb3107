package com.renretix.fenix_bdui.v2.components.tabs

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a tab row (fixed or scrollable): the tabs, one a child page, and the locator of the
 * component.
 */
data class FenixTabsContent(
    @SerializedName("tabs")
    val tabs: List<Tab> = emptyList(),
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent {

    /**
     * One tab: the title shown on it.
     */
    data class Tab(
        @SerializedName("title")
        val title: String,
    )
}
