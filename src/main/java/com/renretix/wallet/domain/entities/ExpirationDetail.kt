/*
 * One typed, described amount within an Expiration's list of details.
 */
package com.renretix.wallet.domain.entities

data class ExpirationDetail(val type: String, val description: String, val amount: Double)
