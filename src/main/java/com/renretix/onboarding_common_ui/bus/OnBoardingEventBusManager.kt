/*
 * Holds one shared flow, created on first access, through which onboarding events are passed.
 */
package com.renretix.onboarding_common_ui.bus

import kotlinx.coroutines.flow.MutableSharedFlow
import com.renretix.onboarding_common_ui.events.OnBoardingEvent

class OnBoardingEventBusManager {
    /**
     * With default arguments the flow keeps no replay, so events emitted before anyone collects
     * are lost.
     */
    val mEventFlow: MutableSharedFlow<OnBoardingEvent> by lazy {
        MutableSharedFlow()
    }
}
