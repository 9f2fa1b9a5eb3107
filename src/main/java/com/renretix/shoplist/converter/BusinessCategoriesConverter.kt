/*
 * Turns a shop-list data object into the pieces of the shop list screen: an optional categories
 * carousel, a shop counter header and a groceries shops model. getCategoriesAndShop is the entry
 * point. It first narrows the shops to those whose category ShopListDataManager reports as
 * selected, then stores that count in data.totalShops before getCuisinesCategories reads it.
 * getCuisinesCategories picks a display type, builds the carousel only above a limit and hands
 * both results to a callback. ShopListDataManager holds the shared state: it is read for the
 * selection and written when default categories are set.
 */
package com.renretix.shoplist.converter

import com.renretix.R
import com.renretix.home.ui.component.cuisines.CuisineItemType
import com.renretix.home.ui.component.cuisines.CuisineItemUiModel
import com.renretix.home.ui.component.cuisines.CuisinesUiModel
import com.renretix.models.extensions.isNull
import com.renretix.models.models.filter.shops.BusinessCategory
import com.renretix.models.models.shopping.Shop
import com.renretix.repository.verticaltext.VerticalTextManager
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsUiModel
import com.renretix.shoplist.cells.shopcounter.ShopCounterUiModel
import com.renretix.shoplist.manager.ShopListDataManager
import com.renretix.shoplist.ui.vo.ShopListDataVo

@Deprecated(message = "move to home module")
class BusinessCategoriesConverter(
    private val imageUrlProvider: ImageUrlProvider,
) {
    /**
     * Chooses the counter title from the number of categories. With none, it falls back to the
     * vertical name and its resource id. With exactly one, it uses that category's title. With
     * more, it uses the selected category's name, or the vertical name when isNull() reports no
     * selection.
     */
    private fun buildShopCounterUiModel(
        totalCategories: Int,
        categoryUiModel: List<CuisineItemUiModel>,
        totalShops: Int,
        verticalName: Pair<String, Int>
    ): ShopCounterUiModel {
        return when {
            totalCategories == 0 -> {
                ShopCounterUiModel(verticalName.first, verticalName.second, totalShops)
            }

            // categoryUiModel is mapped one to one from the same filtered categories, so with a
            // count of 1, first() has an element.
            totalCategories == 1 -> {
                ShopCounterUiModel(
                    title = categoryUiModel.first().title,
                    count = totalShops
                )
            }

            else -> {
                val selectedCategories = ShopListDataManager.selectedCategories
                if (selectedCategories.isNull()) {
                    ShopCounterUiModel(
                        count = totalShops,
                        title = verticalName.first,
                        titleResource = verticalName.second
                    )
                } else {
                    ShopCounterUiModel(
                        title = selectedCategories!!.name,
                        count = totalShops
                    )
                }
            }
        }
    }

    /**
     * Keeps the shops whose businessCategoryId ShopListDataManager marks as selected and passes
     * them to filter. When none match, including when shops is empty, clean is called instead and
     * filter is not. Example: with 5 shops, 2 of them in selected categories, filter is called
     * with those 2.
     */
    private fun filterShopByCategory(
        shops: List<Shop>,
        filter: (List<Shop>) -> Unit,
        clean: () -> Unit
    ) {
        val filteredList: MutableList<Shop> = mutableListOf()
        shops.forEach {
            if (ShopListDataManager.isSelected(it.businessCategoryId)) {
                filteredList.add(it)
            }
        }
        if (filteredList.isNotEmpty()) {
            filter(filteredList)
        } else {
            clean()
        }
    }

    internal fun getCuisinesCategories(
        data: ShopListDataVo,
        showCategoryPills: Boolean,
        onResult: (List<Any>, ShopCounterUiModel) -> Unit,
        limit: Int = 3
    ) {
        val uiModel: MutableList<Any> = mutableListOf()
        // Only categories that have at least one shop in the list
        val businessCategories =
            data.businessCategories?.filter { cuisines ->
                data.shops.any { it.businessCategoryId == cuisines.id }
            }.orEmpty()
        // PILL wins whenever pills are requested; otherwise exactly 3 categories get BIG. With the
        // default limit of 3, BIG never produces a carousel, since that needs more than limit
        // categories, but its items still feed the counter title.
        val uiType = when {
            showCategoryPills -> CuisineItemType.PILL
            businessCategories.size == 3 -> CuisineItemType.BIG
            else -> CuisineItemType.DEFAULT
        }
        val categoryUiModel = businessCategories.asUiModel(uiType, imageUrlProvider).sortedBy { it.order }
        val verticalName = VerticalTextManager.getVerticalName(
            data.vertical,
            data.totalShops
        )
        // The carousel is added only when the categories exceed limit; otherwise uiModel stays
        // empty and only the counter is reported.
        if (businessCategories.size > limit) {
            uiModel.add(
                CuisinesUiModel(
                    titleRes = R.string.text_title_categories,
                    data = categoryUiModel,
                    typeOfChild = uiType
                ).apply {
                    showIn = "shop_list"
                }
            )
        }

        onResult(
            uiModel,
            buildShopCounterUiModel(
                totalCategories = businessCategories.size,
                categoryUiModel = categoryUiModel,
                totalShops = data.totalShops,
                verticalName = verticalName
            )
        )
    }

    fun getCategoriesAndShop(
        data: ShopListDataVo,
        showCategoryPills: Boolean,
        currency: String,
        showPlusDiscountDeliveryTag: Boolean,
        onResult: (
            List<Any>,
            GroceriesShopsUiModel,
            ShopCounterUiModel
        ) -> Unit,
        clear: () -> Unit
    ) {
        val vertical = data.vertical
        val list = data.businessCategories.orEmpty()
        filterShopByCategory(data.shops, { shops ->
            data.totalShops = shops.size
            // data.totalShops has just been overwritten with the filtered count, before
            // getCuisinesCategories reads it for the vertical name and the counter, so the counter
            // shows the filtered number. Categories are still matched against the full data.shops
            // list.
            getCuisinesCategories(
                data = data,
                showCategoryPills = showCategoryPills,
                onResult = { cats, counter ->
                    val shopUi = getShopUiModel(
                        list, shops, vertical?.businessType, currency, showPlusDiscountDeliveryTag
                    ).apply { enablePaymentMethods = data.enablePaymentMethodInfoCard }
                    onResult(cats, shopUi, counter)
                },
                limit = data.getCuisineLimit()
            )
        }, clear)
    }

    fun getShopUiModel(
        dataModel: ShopListDataEntity,
        currency: String,
        showPlusDiscountDeliveryTag: Boolean
    ): GroceriesShopsUiModel {
        return getShopUiModel(
            businessCategories = dataModel.businessCategories,
            shops = dataModel.shopList,
            businessType = dataModel.vertical?.businessType,
            currency = currency,
            showPlusDiscountDeliveryTag = showPlusDiscountDeliveryTag
        ).apply { enablePaymentMethods = dataModel.enablePaymentMethodInfoCard }
    }

    /**
     * apply returns the same shops instance unchanged; the call inside it only lets
     * ShopListDataManager set default business categories from these shops before the model is
     * built.
     */
    internal fun getShopUiModel(
        businessCategories: List<BusinessCategory>?,
        shops: List<Shop>,
        businessType: String?,
        currency: String,
        showPlusDiscountDeliveryTag: Boolean
    ) = GroceriesShopsUiModel(
        shops = shops.apply {
            ShopListDataManager.setDefaultBusinessCategory(businessCategories, shops, businessType)
        },
        currency = currency,
        showPlusDeliveryFeeTag = showPlusDiscountDeliveryTag
    )

    companion object {
        const val EXPRESS_ID = "express"
    }
}
