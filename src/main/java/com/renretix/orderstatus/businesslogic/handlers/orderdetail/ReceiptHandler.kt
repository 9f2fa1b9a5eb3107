/*
 * Declares a mutable view type, amount and title for a receipt entry.
 */
package com.renretix.orderstatus.businesslogic.handlers.orderdetail

interface ReceiptHandler {
    var typeView: Int
    var amount: Double
    var title: String
}
