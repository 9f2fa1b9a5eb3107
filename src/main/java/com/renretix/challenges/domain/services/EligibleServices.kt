/*
 * Internal contract mapping a cart id to EligibleInfo through one suspending call.
 */
package com.renretix.challenges.domain.services

import com.renretix.challenges.domain.entities.EligibleInfo

internal interface EligibleServices {
    suspend fun get(cartId: String): EligibleInfo
}
