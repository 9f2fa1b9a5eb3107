/*
 * Callback interface that receives the clicked choice item, typed as Any.
 */
package com.renretix.shopdetail.dialog

interface ItemChoiceClickListener {
    fun onItemChoiceClick(item: Any)
}
