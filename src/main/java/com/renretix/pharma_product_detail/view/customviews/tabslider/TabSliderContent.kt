package com.renretix.pharma_product_detail.view.customviews.tabslider

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of the "px_tab_slider" component: its tabs in order (the i-th tab shows the i-th child),
 * each with the label a user reads and the name its tracking sends.
 */
data class TabSliderContent(@SerializedName("tabs") val list: List<TabSliderTab> = emptyList()) : ComponentContent {
    /** The tabs' labels. */
    val tabs: List<String>
        get() = list.map { it.label }

    /** The tabs' tracking names. */
    val tabNames: List<String>?
        get() = list.map { it.name ?: it.label }
}

/** A tab: its [label] and the [name] its tracking sends (its label when none). */
data class TabSliderTab(
    @SerializedName("label") val label: String = "",
    @SerializedName("name") val name: String? = null,
)
