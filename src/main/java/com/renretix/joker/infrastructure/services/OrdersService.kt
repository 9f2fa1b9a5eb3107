/*
 * Reports synchronously whether the user has orders in progress, as checked by
 * AreOrdersInProgressCondition.
 */
package com.renretix.joker.infrastructure.services

interface OrdersService {
    fun areOrdersInProgress(): Boolean
}
