/*
 * Suspending lookup of EligibleInfo for a given cart id, with a nullable result.
 */
package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.entities.EligibleInfo

interface GetEligibleInfo {

    suspend operator fun invoke(cartId: String): EligibleInfo?
}
