/*
 * Turns the walkthrough buttons into navigation events: doAction posts DO_ACTION_EVENT and skip
 * posts SKIP_EVENT, each with no payload, through the inherited navigation value.
 */
package com.renretix.access.walkthrough

import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalkthroughViewModel @Inject constructor() : BaseViewModel() {

    fun doAction() {
        navigation.value = NavigationEvent(DO_ACTION_EVENT, null)
    }

    fun skip() {
        navigation.value = NavigationEvent(SKIP_EVENT, null)
    }

    companion object {
        const val SKIP_EVENT = 0
        const val DO_ACTION_EVENT = 1
    }
}
