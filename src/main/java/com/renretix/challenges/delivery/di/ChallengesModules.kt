/*
 * Wires the challenges feature into Koin: each interface is bound to its implementation so callers
 * resolve the interface and receive a concrete object. Resolution runs from actions through
 * services and repositories down to ChallengeApiClient, with each get() filled by whichever
 * definition matches the parameter type. Factory bindings build a new object on every lookup,
 * while the two caches are singles, so all consumers see the same cached state. Definitions are
 * resolved lazily when requested, so their order inside a module does not matter, but every module
 * below must be loaded before any binding is resolved.
 */
package com.renretix.challenges.delivery.di

import com.renretix.challenges.delivery.access.ChallengesViewImpl
import com.renretix.challenges.delivery.info.ChallengesInformationImpl
import com.renretix.challenges.domain.actions.GetActiveChallenge
import com.renretix.challenges.domain.actions.GetActiveChallengeImpl
import com.renretix.challenges.domain.actions.GetActiveEntry
import com.renretix.challenges.domain.actions.GetActiveEntryImpl
import com.renretix.challenges.domain.actions.GetChallengeInfo
import com.renretix.challenges.domain.actions.GetChallengeInfoImpl
import com.renretix.challenges.domain.actions.GetChallenges
import com.renretix.challenges.domain.actions.GetChallengesImpl
import com.renretix.challenges.domain.actions.GetEligibleInfo
import com.renretix.challenges.domain.actions.GetEligibleInfoImpl
import com.renretix.challenges.domain.actions.GetPlayMessageInfo
import com.renretix.challenges.domain.actions.GetPlayMessageInfoImpl
import com.renretix.challenges.domain.actions.PlayGame
import com.renretix.challenges.domain.actions.PlayGameImpl
import com.renretix.commons.flows.challenges.ChallengesInformation
import com.renretix.challenges.domain.services.ActiveEntryServices
import com.renretix.challenges.domain.services.ChallengesServices
import com.renretix.challenges.domain.services.EligibleServices
import com.renretix.challenges.domain.services.InformationServices
import com.renretix.challenges.domain.services.PlayGameRepository
import com.renretix.challenges.domain.services.TermsRepository
import com.renretix.challenges.infrastructure.cache.ChallengeTermsCache
import com.renretix.challenges.infrastructure.cache.ChallengeTermsCacheImpl
import com.renretix.challenges.infrastructure.cache.PlayInfoCache
import com.renretix.challenges.infrastructure.cache.PlayInfoCacheImpl
import com.renretix.challenges.infrastructure.repositories.PlayGameRepositoryImpl
import com.renretix.challenges.infrastructure.repositories.TermsRepositoryImpl
import com.renretix.challenges.infrastructure.services.ActiveEntryServicesImpl
import com.renretix.challenges.infrastructure.services.ChallengeApiClient
import com.renretix.challenges.infrastructure.services.ChallengeApiClientImpl
import com.renretix.challenges.infrastructure.services.EligibleServicesImpl
import com.renretix.challenges.infrastructure.services.InformationServicesImpl
import com.renretix.challenges.infrastructure.trackings.ChallengesTracker
import com.renretix.challenges.infrastructure.trackings.ChallengesTrackerImpl
import com.renretix.commons.flows.challenges.ChallengesView
import org.koin.dsl.module

/**
 * Groups the data-access bindings that the action bindings depend on.
 */
val servicesModule = module {
    // Passes the current scope and the lookup parameters straight through, so any parameters given
    // when resolving ChallengesServices reach ChallengesServicesDefinition.
    factory<ChallengesServices> { ChallengesServicesDefinition(this, it) }
    factory<PlayGameRepository> { PlayGameRepositoryImpl(apiClient = get(), playInfoCache = get()) }
    // A single keeps one PlayInfoCacheImpl for the container's lifetime. Every
    // PlayGameRepositoryImpl built by the factory above therefore shares the same cache.
    single<PlayInfoCache> { PlayInfoCacheImpl() }
    factory<ActiveEntryServices> { ActiveEntryServicesImpl(apiClient = get()) }
    factory<InformationServices> {
        InformationServicesImpl(
            apiClient = get(),
            challengeTermsCache = get()
        )
    }
    // Declared as a single so InformationServicesImpl and TermsRepositoryImpl read and write the
    // same ChallengeTermsCacheImpl instance.
    single<ChallengeTermsCache> { ChallengeTermsCacheImpl() }
    factory<TermsRepository> { TermsRepositoryImpl(challengeTermsCache = get()) }
    factory<ChallengesTracker> { ChallengesTrackerImpl() }
    factory<EligibleServices> { EligibleServicesImpl(challengeApiClient = get()) }
    // apiClient, apiManager and serviceErrorManager have no binding in these modules, so another
    // module loaded into the same container must supply them or resolution fails at lookup time.
    factory<ChallengeApiClient> {
        ChallengeApiClientImpl(
            apiClient = get(),
            apiManager = get(),
            serviceErrorManager = get()
        )
    }
}

/**
 * Bindings for the challenge entry points exposed through the shared commons flow interfaces.
 */
val widgetModule = module {
    factory<ChallengesView> {
        ChallengesViewImpl(
            fwfExecutor = get()
        )
    }
    // The five positional get() calls are each matched by the declared type of the constructor
    // parameter in that position.
    factory<ChallengesInformation> { ChallengesInformationImpl(get(), get(), get(), get(), get()) }
}

/**
 * Each action is a factory, so every lookup gets a fresh action wrapping freshly built services.
 */
val actionModule = module {

    // actions
    factory<GetChallenges> {
        GetChallengesImpl(
            challengesServices = get()
        )
    }

    // actions
    factory<GetActiveChallenge> {
        GetActiveChallengeImpl(
            challengesServices = get()
        )
    }

    // The params value is received but not passed on, so PlayGameImpl depends only on
    // PlayGameRepository.
    factory<PlayGame> { params ->
        PlayGameImpl(
            playGameRepository = get(),
        )
    }

    factory<GetPlayMessageInfo> { params ->
        GetPlayMessageInfoImpl(
            playGameRepository = get(),
        )
    }

    // Uses ActiveEntryServicesImpl from servicesModule, which talks to apiClient directly rather
    // than through ChallengeApiClient.
    factory<GetActiveEntry> {
        GetActiveEntryImpl(
            activeEntryServices = get()
        )
    }

    factory<GetChallengeInfo> {
        GetChallengeInfoImpl(
            informationServices = get()
        )
    }

    // Reaches the API through EligibleServicesImpl, which uses the ChallengeApiClient binding.
    factory<GetEligibleInfo> {
        GetEligibleInfoImpl(
            eligibleServices = get()
        )
    }
}
