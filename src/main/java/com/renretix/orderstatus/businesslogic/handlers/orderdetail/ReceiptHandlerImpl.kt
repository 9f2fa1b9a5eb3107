/*
 * Implements ReceiptHandler as plain fields that default to view type 0, amount 0.0 and an empty
 * title.
 */
package com.renretix.orderstatus.businesslogic.handlers.orderdetail

import com.renretix.models.extensions.empty

internal class ReceiptHandlerImpl : ReceiptHandler {
    override var typeView: Int = 0
    override var amount: Double = 0.0
    override var title: String = String.empty()
}
