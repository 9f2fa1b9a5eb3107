/*
 * Registers Koin factories, so each injection gets a new ChallengeStrategyFactory and a new
 * GetChallengeInfo.
 */
package com.renretix.fintech_payments.completechallenge

import com.renretix.fintech_payments.completechallenge.domain.usecase.GetChallengeInfo
import com.renretix.fintech_payments.completechallenge.domain.usecase.factory.ChallengeStrategyFactory
import org.koin.dsl.module

val challengesWeb = module {
    factory { ChallengeStrategyFactory() }
    // Both get() calls resolve from the Koin graph, so AppProperties must be defined in a loaded
    // module.
    factory { GetChallengeInfo(challengeStrategyFactory = get(), appProperties = get()) }
}
