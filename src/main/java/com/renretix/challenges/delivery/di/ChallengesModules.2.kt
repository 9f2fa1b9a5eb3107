package com.renretix.challenges.delivery.di

import com.renretix.challenges.delivery.info.ChallengesInformationImpl
import com.renretix.commons.flows.challenges.ChallengesInformation
import com.renretix.commons.flows.challenges.ChallengesView
import org.koin.dsl.module

val widgetModule = module {
    // New instance per request; the parameter at index 0 is read on every call.
    factory<ChallengesView> { challengesViewDefinition(get(), it[0]) }
    factory<ChallengesInformation> { ChallengesInformationImpl(get(), get(), get(), get(), get()) }
}
