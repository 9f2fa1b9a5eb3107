/*
 * Caches the last fetched shop categories and shops, the country code of the last search and the
 * selected category id. setData stores categories, then rewrites shop category ids, then stores
 * shops, so cached shops already carry the adjusted ids. Before reusing the cache, callers check
 * it with countryHasChange.
 */
package com.renretix.shoplist.manager

import com.renretix.models.models.filter.shops.BusinessCategory
import com.renretix.models.models.shopping.Shop

@Deprecated("move to home module")
object ShopListDataManager {
    private const val NO_SET_CATEGORY = 0L
    /**
     * Sentinel for no selection; while it is set, isSelected accepts every id.
     */
    private const val UNSELECTED_CATEGORY = -1L

    private var lastCountryCodeSearch: String? = null
    /**
     * Insertion-ordered sets, so equal entries collapse and filter and the getters keep arrival
     * order.
     */
    private val lastShops: LinkedHashSet<Shop> = linkedSetOf()
    private val lastCategories: LinkedHashSet<BusinessCategory> = linkedSetOf()
    private var lastCategorySelected = UNSELECTED_CATEGORY

    private fun cleanCache() {
        lastCategories.clear()
        lastShops.clear()
    }

    /**
     * True when no country is stored yet or it differs: with "ES" stored, this gives false for
     * "ES" and true for "FR" or null.
     */
    @JvmStatic
    fun countryHasChange(countryCode: String?) =
        lastCountryCodeSearch.isNullOrEmpty() || lastCountryCodeSearch != countryCode

    val categories: List<BusinessCategory>
        get() = lastCategories.toList()

    val shops: List<Shop>
        get() = lastShops.toList()

    @get:JvmStatic
    val selectedCategories: BusinessCategory?
        get() = categories.firstOrNull { it.id == lastCategorySelected }

    // True when the shop's category id matches none of the given categories
    private fun isBusinessCategoryInList(shop: Shop, businessCategories: List<BusinessCategory>) =
        businessCategories.none { it.id == shop.businessCategoryId }

    @JvmStatic
    fun resetLastCountryCode() {
        lastCountryCodeSearch = null
    }

    private fun setCategories(value: List<BusinessCategory>) {
        lastCategories.clear()
        lastCategories.addAll(value)
    }

    @JvmStatic
    fun setData(categories: List<BusinessCategory>, shops: List<Shop>, businessType: String?) {
        setCategories(categories)
        setDefaultBusinessCategory(categories, shops, businessType)
        setShops(shops)
    }

    @JvmStatic
    fun setLastCountryCodeSearch(countryCode: String?) {
        lastCountryCodeSearch = countryCode
    }

    private fun setShops(value: List<Shop>) {
        lastShops.clear()
        lastShops.addAll(value)
    }

    fun clean() {
        cleanCache()
        cleanSelectedCategory()
    }

    fun cleanSelectedCategory() {
        setCategorySelected(UNSELECTED_CATEGORY)
    }

    fun filter(predicate: (Shop) -> Boolean) =
        lastShops.filter(predicate)

    /**
     * @param id only shops that belong to an specific category id will be showed
     */
    fun isSelected(id: Long?): Boolean {
        // Parsed as (match) || nothing selected: with selection 3, this gives true for 3 and false
        // for 5 or null; with selection -1, it gives true for any id.
        return id != null && id == lastCategorySelected || lastCategorySelected == UNSELECTED_CATEGORY
    }

    fun setCategorySelected(id: Long) {
        lastCategorySelected = id
    }

    /**
     * Mutates the given shops in place: a shop whose id is null or absent from the list gets the
     * first default category of the matching business type, or 0 when none exists; a null or empty
     * list leaves shops untouched.
     */
    fun setDefaultBusinessCategory(businessCategories: List<BusinessCategory>?, shops: List<Shop>, businessType: String?) { // NOSONAR
        if (businessCategories.isNullOrEmpty()) return
        val defaultCategory = businessCategories.firstOrNull {
            it.isDefault && it.businessType == businessType
        }
        shops.forEach {
            val defaultId = defaultCategory?.id ?: NO_SET_CATEGORY
            if (it.businessCategoryId == null || isBusinessCategoryInList(it, businessCategories)) {
                it.businessCategoryId = defaultId
            }
        }
    }
}
