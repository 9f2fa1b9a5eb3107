/*
 * Shared mutable flags that control whether the shopper message is shown or closed.
 */
package com.renretix.home.helper

class ShopperMessageManager {
    companion object {

        @get:JvmName("showShopperMessage")
        var showShopperMessage: Boolean = true
        var isShopperMessageClosed: Boolean = false
    }
}
