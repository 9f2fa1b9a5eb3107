package com.renretix.plus.viewmodel

import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.managers.MultiFwfBuilder

/**
 * The feature flags the Plus status screen waits on before it renders: subscribing is offered
 * unless the "subscription disabled" flag is on. No flag for the improved onboarding stands in the
 * app's feature list, so the screen keeps the regular onboarding (false). Each answer calls
 * [PlusStatusViewModel.updateStatus], which renders once the subscription status has arrived too.
 */
internal fun startFeaturesCallback(viewModel: PlusStatusViewModel, origin: String): (MultiFwfBuilder) -> Unit = { builder ->
    builder.get(Features.AND_PLUS_SUBSCRIPTION_DISABLED.value) {
        viewModel.onboardingImprovementsFlag.value = false
        viewModel.subscriptionFlag.value = !isEnabled
        viewModel.updateStatus()
    }
}
