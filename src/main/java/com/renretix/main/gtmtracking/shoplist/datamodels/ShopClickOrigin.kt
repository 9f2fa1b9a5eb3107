/*
 * Maps a shop-click origin to its string value; MY_FAVORITES is the only constant.
 */
package com.renretix.main.gtmtracking.shoplist.datamodels

internal enum class ShopClickOrigin(val value: String) {
    MY_FAVORITES("my_favorites")
}
