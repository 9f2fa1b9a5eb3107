/*
 * Declares the one method a source of a SaveOrderDT payload must provide.
 */
package com.renretix.checkout.businesslogic.entities

import com.renretix.models.apidata.SaveOrderDT

interface OrderBuilder {
    fun orderToSend(): SaveOrderDT
}
