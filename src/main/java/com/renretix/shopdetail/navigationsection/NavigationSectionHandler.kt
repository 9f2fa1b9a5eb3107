/*
 * Builds the tab list for the shop-detail navigation bar and later moves the selection as the list
 * scrolls. getNavigationSectionList makes one tab for each discount-products, popular-dishes,
 * menu-header or repeat-dishes item and ignores every other item type. For each tab it records its
 * index among the tabs, the list index where its section starts, and an item count. It also
 * back-fills maxPosition as it goes, and updateNavigationSectionList relies on those ranges to
 * mark a single tab as selected.
 */
package com.renretix.shopdetail.navigationsection

import com.renretix.listadapters.items.SectionHeaderListUiModel
import com.renretix.shopdetail.cells.discountproducts.DiscountProductSectionViewModel
import com.renretix.shopdetail.cells.populardishes.PopularDishesSectionUIModel
import com.renretix.shopdetail.cells.repeatdishes.RepeatDishesSectionViewModel

import javax.inject.Inject

class NavigationSectionHandler @Inject constructor() {

    /**
     * Example: items [header A, product, product, header B, product] give tab A with position 0,
     * productsPosition 0 and maxPosition 2, and tab B with position 1 and productsPosition 3.
     */
    fun getNavigationSectionList(productViewModels: List<Any>): ArrayList<NavigationSection> {
        val result = ArrayList<NavigationSection>()
        var position = 0

        for ((index, item) in productViewModels.withIndex()) {
            // This runs for every item, not just section items, so the newest tab's maxPosition
            // keeps moving to the index before the current item. Once the next section appears,
            // the previous tab's range stops there.
            setMaxPosition(index, position, result)
            when (item) {
                is DiscountProductSectionViewModel -> {
                    val itemName = item.sectionName

                    // let captures the tab index before the increment below, so each tab's
                    // position equals the number of tabs added before it.
                    position.let { itemPosition ->
                        result.add(
                            getNavigationSection(
                                null,
                                itemPosition,
                                itemName,
                                index,
                                NavigationSectionType.DISCOUNT_PRODUCTS,
                                item.getDiscountProductList().size
                            )
                        )
                        position += 1
                    }
                }
                is PopularDishesSectionUIModel -> {
                    val itemName = item.sectionName

                    position.let { itemPosition ->
                        result.add(
                            getNavigationSection(
                                null,
                                itemPosition,
                                itemName,
                                index,
                                NavigationSectionType.POPULAR_DISHES,
                                item.popularDishesSection.size
                            )
                        )
                        position += 1
                    }
                }
                is SectionHeaderListUiModel -> {
                    val itemName = item.title
                    // Only menu headers carry an id; the other section types pass null.
                    val itemId = item.id

                    position.let { itemPosition ->
                        result.add(
                            getNavigationSection(itemId, itemPosition, itemName, index, NavigationSectionType.MENU_SECTION, item.totalProducts)
                        )
                        position += 1
                    }
                }
                is RepeatDishesSectionViewModel -> {
                    val itemName = item.sectionName

                    position.let { itemPosition ->
                        result.add(
                            getNavigationSection(
                                null,
                                itemPosition,
                                itemName,
                                index,
                                NavigationSectionType.REPEAT_DISHES,
                                item.dishesCount
                            )
                        )
                        position += 1
                    }
                }
            }
        }
        return result
    }

    /**
     * position is the number of tabs added so far, so position - 1 is the newest tab. The empty
     * check keeps the first item from indexing -1.
     */
    private fun setMaxPosition(index: Int, position: Int, result: ArrayList<NavigationSection>) {
        if (result.isNotEmpty()) {
            result[position - 1].maxPosition = index - 1
        }
    }

    private fun getNavigationSection(
        itemId: Long? = null,
        itemPosition: Int,
        itemName: String?,
        itemProductsPosition: Int,
        itemType: NavigationSectionType,
        totalProducts: Int,
    ): NavigationSection {
        return NavigationSection(
            id = itemId,
            position = itemPosition,
            title = itemName,
            productsPosition = itemProductsPosition,
            selected = itemProductsPosition == 0,
            type = itemType,
            totalProducts = totalProducts
        )
    }

    /**
     * Compares position with each tab's position and maxPosition in list order. Example with A
     * (max 2) and B (max 3): position 1 selects A, position 3 skips A and selects B.
     */
    fun updateNavigationSectionList(
        sectionNavigations: List<NavigationSection>,
        position: Int
    ) {
        var found = false
        for (navigationSection in sectionNavigations) {
            navigationSection.selected = if (!found) {
                if (position == navigationSection.position ||
                    position <= navigationSection.maxPosition
                )
                    // also sets found to true, so every later tab is cleared and at most one tab
                    // stays selected.
                    true.also { found = it } else false
            } else {
                false
            }
        }
    }
}
