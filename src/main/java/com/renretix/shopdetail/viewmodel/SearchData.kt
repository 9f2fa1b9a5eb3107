/*
 * Holds the shop fields a search entry needs and converts between a Shop, this holder and the
 * shelve-detail navigation argument. asSearchData copies a Shop's id, name, dark-store flag,
 * business type and menu type id, and asNavArg copies them into a fresh argument tagged as coming
 * from search.
 */
package com.renretix.shopdetail.viewmodel

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.entities.navigation.ShelveDetailNavArg
import com.renretix.detail.entities.navigation.TypeOfSection
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.orEmpty
import com.renretix.models.models.shopping.Shop

data class SearchData(
    val shopId: Long = 0,
    val shopName: String = String.empty(),
    val isDarkStore: Boolean = false,
    val businessType: String = String.empty(),
    val menuId: Long = 0
)

fun SearchData.asNavArg(): ShelveDetailNavArg {
    var shelveArg = ShelveDetailNavArg(fromSection = TypeOfSection.SEARCH)
    shelveArg.shopId = shopId
    shelveArg.shopName = shopName
    /**
     * The title reuses the shop name, and no section fields are set on this path.
     */
    shelveArg.title = shopName
    shelveArg.menuId = menuId
    shelveArg.businessType = businessType
    shelveArg.isDarkStore = isDarkStore
    return shelveArg
}

fun Shop.asSearchData(): SearchData {
    // menuType may be null, so its id is read with a safe call before being widened to Long.
    return SearchData(
        shopId = id.toNotNullable(),
        shopName = name.orEmpty(),
        isDarkStore = isDarkstore,
        businessType = businessTypeId,
        menuId = menuType?.id.toNotNullable().toLong()
    )
}
