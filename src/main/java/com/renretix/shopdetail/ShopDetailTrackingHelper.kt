/*
 * Sends shop detail menu and product search events to ShopDetailTrackingHandler. Each call is
 * wrapped so that a NullPointerException only prints its stack trace instead of reaching the
 * caller; other exception types still propagate. The instance methods cover menu section clicks
 * and search. The companion's static methods build a SearchEvent through getSearchTrackEvent, then
 * add suggested products for a failed search or the selected sorting for a successful one.
 */
package com.renretix.shopdetail

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.listadapters.items.RestaurantMenuItem
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.shopdetail.extension.ShopDetailExtension
import com.renretix.shopdetail.navigationsection.NavigationSection
import com.renretix.shopdetail.tracking.SearchEvent
import com.renretix.shopdetail.tracking.ShopDetailTrackingHandler

@StabilityInferred(parameters = 0)
class ShopDetailTrackingHelper {
    /**
     * Written as an expression body, so its return type is inferred from both the handler call and
     * the catch branch, which yields Unit.
     */
    fun menuSectionClick(
        navigationSection: NavigationSection,
        menuSectionClicked: Boolean,
    ) = try {
        ShopDetailTrackingHandler.menuSectionClicked(navigationSection, menuSectionClicked)
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }

    fun menuSectionSearch() {
        try {
            ShopDetailTrackingHandler.menuSectionSearch()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun productSearchFailed(
            searchFailedString: String,
            shopItemsQuantity: Int,
            productSection: ProductClickedSection,
            section: MenuSection?,
            shop: Shop,
            isSuggested: Boolean,
            isOrganic: Boolean,
            productsSuggested: List<RestaurantMenuItem>,
            productsIds: String?,
        ) {
            // The try also covers getSearchTrackEvent, so a shop with a null id throws at
            // shop.id!! and the event is dropped after the stack trace prints.
            try {
                val searchEvent =
                    getSearchTrackEvent(
                        searchFailedString,
                        productSection,
                        section,
                        shop,
                        isSuggested,
                        isOrganic,
                        shopItemsQuantity,
                        productsIds,
                    )
                searchEvent.addProductsSuggested(
                    ShopDetailExtension.getTrackFiledProductSuggestedSearch(productsSuggested),
                )
                ShopDetailTrackingHandler.productSearchFailed(searchEvent)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }

        /**
         * Here shopItemsQuantity sits in a different position than in productSearchFailed, so
         * callers switching between the two must reorder their arguments or pass them by name.
         * searchFailedString is recorded as the searched product in this case too.
         */
        @JvmStatic
        fun productSearchSuccess(
            searchFailedString: String,
            productSection: ProductClickedSection,
            section: MenuSection?,
            shop: Shop,
            isSuggested: Boolean,
            isOrganic: Boolean,
            shopItemsQuantity: Int,
            sortingSelected: String?,
            productsIds: String?,
        ) {
            try {
                val searchEvent =
                    getSearchTrackEvent(
                        searchFailedString,
                        productSection,
                        section,
                        shop,
                        isSuggested,
                        isOrganic,
                        shopItemsQuantity,
                        productsIds,
                    )
                // Sorting is added only when one was selected; with null, the event carries no
                // sorting.
                if (sortingSelected != null) {
                    searchEvent.addProductSortingSelected(ShopDetailExtension.getProductSortingSelected(sortingSelected))
                }
                ShopDetailTrackingHandler.productSearchSuccess(searchEvent)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }

        /**
         * Shared by both search events, this fills every common field in one builder chain.
         * ShopDetailExtension turns the possibly null section into a category name and its
         * position within the shop.
         */
        private fun getSearchTrackEvent(
            searchFailedString: String,
            productSection: ProductClickedSection,
            section: MenuSection?,
            shop: Shop,
            isSuggested: Boolean,
            isOrganic: Boolean,
            shopItemsQuantity: Int,
            productsIds: String?,
        ): SearchEvent {
            val trackingName = ShopDetailExtension.getTrackingName(section)
            val index = ShopDetailExtension.getTrackingSectionPosition(shop, section)
            return SearchEvent()
                .addShopId(shop.id!!)
                .addMenuSection(productSection.value)
                .addProductCategory(trackingName)
                .addShopItemsQuantity(shopItemsQuantity)
                .addProductSearched(searchFailedString)
                .isSuggested(isSuggested)
                .isSearchIsOrganic(isOrganic)
                .addProductCategoryIndex(index)
                .addProductsIds(productsIds)
        }
    }
}
