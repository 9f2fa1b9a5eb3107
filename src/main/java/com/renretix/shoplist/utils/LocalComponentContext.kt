/*
 * Three fixed context values, whose ordinals follow declaration order, SHOP_LIST first.
 */
package com.renretix.shoplist.utils

enum class LocalComponentContext {
    SHOP_LIST,
    CATEGORIES,
    FILTERS
}
