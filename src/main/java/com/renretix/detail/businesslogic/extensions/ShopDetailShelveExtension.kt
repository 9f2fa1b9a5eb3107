/*
 * Maps the shelve screen's UI model into a value object and a search header model, and converts
 * section data to header tabs and back. A SimpleSection becomes a SectionTabItem. A list of those
 * becomes HeaderTabsUiModel entries. A tab model turns back into a SimpleMenuSection that carries
 * only its name.
 */
package com.renretix.detail.businesslogic.extensions

import com.renretix.detail.entities.domain.SimpleMenuSection
import com.renretix.detail.entities.domain.SimpleSection
import com.renretix.detail.entities.ui.header.search.SearchHeaderUiModel
import com.renretix.detail.entities.ui.header.tabs.HeaderTabsUiModel
import com.renretix.detail.entities.ui.shelve.ShopDetailShelveUiModel
import com.renretix.detail.entities.vo.ShopDetailShelveVo
import com.renretix.detail.views.component.header.groceries.SectionTabItem
import com.renretix.models.extensions.empty

//UiModel - ValueObject
fun ShopDetailShelveUiModel.asValueObject() = ShopDetailShelveVo(
    simpleMenuSection = simpleMenuSection,
    menuId = menuId,
    categoryId = categoryId.toLong(),
    shopId = shopId,
    sectionId = sectionId,
    typeOfDetailShelve = fromSection
)

fun ShopDetailShelveUiModel.asHeaderUiModel() = SearchHeaderUiModel(
    title
).apply {
    // Focus depends on fromSearch(), and the shop name becomes tabsTitle.
    withFocus = this@asHeaderUiModel.fromSearch()
    sectionId = this@asHeaderUiModel.sectionId
    tabsTitle = this@asHeaderUiModel.shopName
}

/**
 * Only the tab text survives. The section id, position and selection are dropped.
 */
internal fun HeaderTabsUiModel.asSimpleSectionTabsItem() = SimpleMenuSection(
    name = text
)

/**
 * Position is the list index, so the third item gets 2. Only the item whose index equals
 * selectedPosition is selected, so -1 selects none.
 */
fun List<SectionTabItem>.asHeaderTabsUiModel(selectedPosition: Int) = this.mapIndexed { index, items ->
    items.asHeaderTabsUiModelItem(index, selectedPosition)
}
private fun SectionTabItem.asHeaderTabsUiModelItem(index: Int , selectedPosition: Int) = HeaderTabsUiModel(
    sectionId = this.id,
    position = index.toLong(),
    text = this.name,
    selected = (selectedPosition == index)
)

internal fun List<SimpleSection>.asSectionTabsItems() = map { section ->
    SectionTabItem(
        id = section.id,
        name = section.name
    )
}
