/*
 * Koin definitions that wire the challenges feature together. View models in deliveryModule take
 * use-case interfaces bound in actionModule. Those use cases take service and repository instances
 * that these modules do not declare. servicesModule and widgetModule hold long-lived singletons.
 * Every get() resolves its argument by parameter type, so these modules must be loaded alongside
 * the ones providing those services, or creation fails at injection time.
 */
package com.renretix.challenges.delivery.di

import com.renretix.challenges.delivery.model.MapperChallengeToChallengeUI
import com.renretix.challenges.delivery.participation.ParticipationViewModel
import com.renretix.challenges.delivery.playresult.PlayResultViewModel
import com.renretix.challenges.delivery.status.ParticipationStatus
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
import com.renretix.challenges.infrastructure.trackings.ChallengesTracker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val deliveryModule = module {

    // The tracker and participationStatus come from single definitions in servicesModule, so every
    // ParticipationViewModel instance shares one ParticipationStatus.
    viewModel {
        ParticipationViewModel(
            getActiveChallenge = get(),
            mapperChallengeToChallengeUI = get(),
            playGame = get(),
            tracker = get(),
            participationStatus = get()
        )
    }

    viewModel {
        PlayResultViewModel(
            getPlayMessageInfo = get(),
        )
    }

    factory {
        MapperChallengeToChallengeUI()
    }
}

/**
 * Each use case is bound to its interface with factory, so every injection builds a fresh Impl and
 * no instance is shared between consumers.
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

    factory<GetEligibleInfo> {
        GetEligibleInfoImpl(
            eligibleServices = get()
        )
    }
}

val servicesModule = module {
    // Passing mainTrackerQualifier makes get() resolve only the tracker definition registered
    // under that qualifier, not an unqualified tracker.
    single<ChallengesTracker> {
        ChallengesTrackerImpl(
            mainTracker = get(mainTrackerQualifier),
        )
    }

    single<ChallengesRouter> {
        ChallengesRouterImp()
    }

    // As a single, any state held in ParticipationStatus lasts as long as the Koin context,
    // outliving individual view models.
    single<ParticipationStatus> {
        ParticipationStatus()
    }

    single<MapperChallengeToChallengeUI> {
        MapperChallengeToChallengeUI()
    }


}

val navigationModule = module() {
}

val widgetModule = module {
    // As a single, the handler keeps the instance get() returned at its first creation for as long
    // as the Koin context lives.
    single<ChallengesWidgetHandler> {
        ChallengesWidgetHandlerImpl(
            getActiveChallengeUseCase = get()
        )
    }
}
