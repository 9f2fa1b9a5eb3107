/*
 * Koin module for challenges navigation; each factory builds a new object every time it is
 * resolved.
 */
package com.renretix.challenges.delivery.di

import com.renretix.challenges.delivery.deeplinks.ChallengesHomeDeepLinkHandler
import com.renretix.challenges.delivery.deeplinks.ChallengesInformationDeepLinkHandler
import com.renretix.challenges.infrastructure.ChallengesNavigation
import com.renretix.commons.flows.challenges.ChallengesFlow
import org.koin.dsl.module

val navigationModule = module {
    // Callers ask for the ChallengesFlow type and receive a ChallengesNavigation as its
    // implementation.
    factory<ChallengesFlow> { ChallengesNavigation() }
    factory { ChallengesHomeDeepLinkHandler() }
    factory { ChallengesInformationDeepLinkHandler() }
}
