/*
 * Single query telling whether orders are currently in progress.
 */
package com.renretix.joker.services

interface OrdersService {
    fun areOrdersInProgress(): Boolean
}
