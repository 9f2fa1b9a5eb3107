package com.renretix.challenges.delivery.di

import com.renretix.challenges.domain.services.ChallengesServices
import com.renretix.challenges.infrastructure.services.ChallengesServicesImpl
import org.koin.dsl.module

val servicesModule = module {
    // Each resolution creates a new ChallengesServicesImpl; its one dependency must be declared in
    // another loaded module.
    factory<ChallengesServices> {
        ChallengesServicesImpl(
            get(),
        )
    }
}
