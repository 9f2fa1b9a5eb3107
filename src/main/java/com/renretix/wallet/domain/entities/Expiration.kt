/*
 * Holds a timestamp and amount together with a list of detail entries.
 */
package com.renretix.wallet.domain.entities

data class Expiration(val timestamp: Long, val amount: Double, val details: List<ExpirationDetail>)
