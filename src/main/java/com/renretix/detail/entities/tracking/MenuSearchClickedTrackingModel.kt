/*
 * Mutable holder of menu-search click tracking values, all nullable strings starting as null.
 */
package com.renretix.detail.entities.tracking

class MenuSearchClickedTrackingModel {

    var menuSection: String? = null

    var productCategory: String? = null

    var productCategoryIndex: String? = null

    var shopId: String? = null

    var shopItemsQuantity: String? = null
}
