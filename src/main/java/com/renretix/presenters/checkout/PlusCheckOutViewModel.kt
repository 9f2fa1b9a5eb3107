/*
 * Turns a request to show the plus onboarding flow into a navigation event, with the trigger
 * action as its payload, for observers of navigation.
 */
package com.renretix.presenters.checkout

import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.plus.view.PlusContract

class PlusCheckOutViewModel : BaseViewModel(), PlusContract {

    override fun showPlusOnboardingFlow(triggerAction: String) {
        navigation.value = NavigationEvent(
                GO_TO_PLUS_ONBOARDING,
                triggerAction)
    }

    companion object {
        const val GO_TO_PLUS_ONBOARDING = 0
    }

}
