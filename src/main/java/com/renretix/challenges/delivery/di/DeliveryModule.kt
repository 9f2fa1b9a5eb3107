/*
 * Koin module that wires the challenges delivery layer: five view models built through constructor
 * injection, a mapper and a tooltip manager made fresh per request, and one shared participation
 * status. Each get() is resolved by parameter type, from this module or another loaded one, when
 * the object is created.
 */
package com.renretix.challenges.delivery.di

import com.renretix.challenges.delivery.access.AccessViewModel
import com.renretix.challenges.delivery.info.InformationViewModel
import com.renretix.challenges.delivery.info.TooltipManagerImpl
import com.renretix.challenges.delivery.model.MapperChallengeToChallengeUI
import com.renretix.challenges.delivery.participation.ParticipationViewModel
import com.renretix.challenges.delivery.playresult.PlayResultViewModel
import com.renretix.challenges.delivery.status.ParticipationStatus
import com.renretix.challenges.delivery.status.ParticipationStatusImpl
import com.renretix.challenges.delivery.terms.TermsViewModel
import com.renretix.challenges.delivery.info.TooltipManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val deliveryModule = module {
    // The five get() calls are filled in constructor order, and each is matched by its declared
    // parameter type.
    viewModel { ParticipationViewModel(get(), get(), get(), get(), get()) }

    viewModel { PlayResultViewModel(get()) }

    factory { MapperChallengeToChallengeUI() }

    viewModel { AccessViewModel(get(), get(), get()) }

    viewModel { InformationViewModel(get()) }

    viewModel { TermsViewModel(get()) }

    // single keeps one ParticipationStatusImpl for the Koin context, so every consumer of
    // ParticipationStatus gets that same instance.
    single<ParticipationStatus> { ParticipationStatusImpl() }

    factory<TooltipManager> { TooltipManagerImpl() }
}
