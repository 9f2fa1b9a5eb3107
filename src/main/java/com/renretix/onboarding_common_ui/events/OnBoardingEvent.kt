package com.renretix.onboarding_common_ui.events

/**
 * An event that the onboarding screens publish on [com.renretix.onboarding_common_ui.bus.OnBoardingEventBusManager].
 */
interface OnBoardingEvent
