/*
 * A callback for a shopper card: it is closed, or it is tapped with a URL.
 */
package com.renretix.home.ui.component

interface ShopperCardEvent {
    fun onClose()
    fun onClick(url: String)
}
