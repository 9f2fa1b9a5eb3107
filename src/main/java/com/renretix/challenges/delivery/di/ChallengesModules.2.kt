package com.renretix.challenges.delivery.di

import com.renretix.challenges.delivery.info.ChallengesInformationImpl
import com.renretix.commons.flows.challenges.ChallengesInformation
import com.renretix.commons.flows.challenges.ChallengesView
import org.koin.dsl.module

val widgetModule = module {
    // Single instance; the parameter at index 0 is read only when it is first created, so later
    // calls reuse that first argument.
    single<ChallengesView> { challengesViewDefinition(get(), it[0]) }
    factory<ChallengesInformation> { ChallengesInformationImpl(get(), get(), get(), get(), get()) }
}
