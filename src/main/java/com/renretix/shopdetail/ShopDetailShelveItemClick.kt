/*
 * Adds an item touch callback to MenuItemClickedListener for shelf items.
 */
package com.renretix.shopdetail

interface ShopDetailShelveItemClick : MenuItemClickedListener {
    fun onItemTouch()
}
