/*
 * Hooks a host implements for menu search, share, favorite, focus and pickup refresh.
 */
package com.renretix.shopdetail

interface MenuClickCallback {
	fun menuSearchClicked()
	fun menuShareClicked()
	fun menuFavoriteClicked()
	fun menuSearchTextChange(text: String?)
	fun onFocusSearchBar(focus: Boolean)
	fun updateMenu(isPickup: Boolean)
}
