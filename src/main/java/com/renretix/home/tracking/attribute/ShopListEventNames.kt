/*
 * Enumerates shop list event names, each holding the string reported as the event name.
 */
package com.renretix.home.tracking.attribute

enum class ShopListEventNames(override val nameOfEvent: String) : EventName {

    SHOP_LIST_CATEGORY_CLICKED("category_clicked"),
    SHOP_LIST_UPDATE("shop_list_updated"),
    DARKSTORE_SHOWN("darkstore.shown"),
}
