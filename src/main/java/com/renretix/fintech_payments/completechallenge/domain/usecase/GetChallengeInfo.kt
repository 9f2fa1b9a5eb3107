/*
 * Turns a challenge type and purchase id into challenge info. It reads the demo-flavor flag from
 * AppProperties, asks the factory for a strategy keyed by type, flag and purchase id, and builds
 * the result from it.
 */
package com.renretix.fintech_payments.completechallenge.domain.usecase

import com.renretix.commons.properties.AppProperties
import com.renretix.fintech_payments.completechallenge.domain.model.ChallengeInfo
import com.renretix.fintech_payments.completechallenge.domain.usecase.factory.ChallengeStrategyFactory

class GetChallengeInfo(
    private val challengeStrategyFactory: ChallengeStrategyFactory,
    private val appProperties: AppProperties
) {

    operator fun invoke(challengeType: String, purchaseId: String): ChallengeInfo? {
        val demo = appProperties.isDemoFlavor()
        val strategy = challengeStrategyFactory[challengeType, demo, purchaseId]
        // A null strategy gives a null result rather than an exception.
        return strategy?.build()
    }
}
