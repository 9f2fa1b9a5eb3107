/*
 * Declares the callbacks for adding or editing a ticket row's voucher.
 */
package com.renretix.checkout.businesslogic.handlers

interface TicketRowActions {
    fun addVoucher()
    fun editVoucher()
}
