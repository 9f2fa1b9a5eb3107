package com.renretix.plus.view

/**
 * What a screen offering Plus does when the user asks to join: start the Plus onboarding, with the
 * action that triggered it (checkout's Plus view model posts it as a navigation event).
 */
interface PlusContract {
    fun showPlusOnboardingFlow(triggerAction: String)
}
