/*
 * Lists the states a pickup shop can be in, each with a tag string.
 */
package com.renretix.shoplist.businesslogic.entities.pickup

enum class ShopState(val tag: String) {
    OPEN(tag = "open"),
    OPEN_LATER(tag = "open_later"),
    CLOSED(tag = "closed");
}
