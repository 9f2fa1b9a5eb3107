/*
 * Wraps a position-based click callback, and onClick passes the position straight to it.
 */
package com.renretix.my_account.common.interfaces

class ItemAdapterListener(
    val clickListener: (Int) -> Unit,
) {
    fun onClick(position: Int) {
        clickListener.invoke(position)
    }
}
