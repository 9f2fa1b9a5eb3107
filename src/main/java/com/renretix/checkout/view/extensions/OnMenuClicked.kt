/*
 * Reports a tap on a menu list row as its product id, which may be null.
 */
package com.renretix.checkout.view.extensions

interface OnMenuClicked {
    fun recyclerViewListClicked(productId: Long?)
}
