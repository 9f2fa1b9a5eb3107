/*
 * Classifies a shop-list response into the kind of home screen to show, based on its verticals and
 * shops.
 */
package com.renretix.home.enums

import com.renretix.home.network.ShopListResult
import com.renretix.home.network.SimpleVertical

enum class HomeType {
    LAUNCHER,
    VERTICAL_LIST,
    SHOP_LIST,
    CHAIN,
    EMPTY;

    companion object {
        /**
         * Verticals take priority, with null treated as empty: one vertical gives VERTICAL_LIST
         * and more give LAUNCHER. For example, three verticals yield LAUNCHER even when listShops
         * is filled. With no verticals, any shops give VERTICAL_LIST, and neither gives EMPTY.
         */
        fun getHomeType(result: ShopListResult): HomeType {
            when {
                !result.verticals.isNullOrEmpty() -> {
                    return when (result.verticals?.size) {
                        1 -> VERTICAL_LIST
                        else -> LAUNCHER
                    }
                }
                !result.listShops.isNullOrEmpty() -> {
                    if (!result.verticals.isNullOrEmpty()) {
                        return SHOP_LIST
                    }
                    return VERTICAL_LIST
                }
                else -> return EMPTY
            }
        }
    }
}
