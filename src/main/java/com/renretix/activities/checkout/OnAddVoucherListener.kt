/*
 * A single callback that an implementer gets when the add-voucher action is clicked.
 */
package com.renretix.activities.checkout

interface OnAddVoucherListener {
    fun onAddVoucherMethodClick()
}
