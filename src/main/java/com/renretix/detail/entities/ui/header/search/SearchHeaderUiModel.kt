/*
 * Holds search header state: a title set once at construction, plus mutable section, sort, tab and
 * focus fields that callers assign after creating it.
 */
package com.renretix.detail.entities.ui.header.search

import com.renretix.detail.entities.domain.SectionHeaderImage
import com.renretix.detail.entities.ui.header.BaseHeaderUiModel
import com.renretix.detail.views.component.header.groceries.SectionTabItem
import com.renretix.models.extensions.empty

class SearchHeaderUiModel(title: String) : BaseHeaderUiModel() {
    /**
     * Private backing value exposed only through the read-only title getter, so no outside code
     * can reassign it.
     */
    private var rawTitle = title

    var sectionHeaderImage: SectionHeaderImage? = null
    var sectionId: Long = 0L
    var withSort = false
    var tabsTitle: String = String.empty()
    val title: String
        get() = rawTitle

    var tabs: List<SectionTabItem> = arrayListOf()
    var withFocus: Boolean = true
}
