package com.renretix.fenix_bdui.view.components.tabs.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of v1 tabs: one tab item a page (the component's children, in order) and the test tag
 * of the component.
 */
data class FenixTabsContent(
    @SerializedName("tabItems")
    private val tabItems: List<TabItem>? = null,
    @SerializedName("testTag")
    private val testTag: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent {

    fun getTabItems(): List<TabItem> = tabItems.orEmpty()

    fun getTestTag(): String? = testTag

    /**
     * A tab, by its label.
     */
    data class TabItem(
        @SerializedName("label")
        private val label: String,
    ) {
        fun getLabel(): String = label
    }
}
