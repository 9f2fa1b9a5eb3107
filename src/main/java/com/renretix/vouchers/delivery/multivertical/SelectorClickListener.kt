package com.renretix.vouchers.delivery.multivertical

/**
 * Receives the URL of the chosen selector item.
 */
internal interface SelectorClickListener {
    fun onClicked(url: String)
}
