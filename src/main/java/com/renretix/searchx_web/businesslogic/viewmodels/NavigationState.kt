package com.renretix.searchx_web.businesslogic.viewmodels

import com.renretix.searchx_web.view.webview.MultiVerticalWebEvent

/**
 * What the multi-vertical search screen opens for its page: nothing, the full filters of a navigate
 * event, or the filters sheet of an open-external event.
 */
sealed class NavigationState {
    data object Idle : NavigationState()
    data class Navigate(val value: MultiVerticalWebEvent.NavigateEvent) : NavigationState()
    data class OpenExternal(val value: MultiVerticalWebEvent.OpenExternalEvent) : NavigationState()
}
