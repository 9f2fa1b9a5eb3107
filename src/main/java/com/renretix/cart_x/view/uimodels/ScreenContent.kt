package com.renretix.cart_x.view.uimodels

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.cart_x.domain.entities.TrackingEvent

/**
 * The loaded cart as the screen draws it: the server-driven body [components], the navigation bar,
 * the footer, the message to show in the snackbar and the "loaded" tracking of the screen.
 */
data class ScreenContent(
    val components: List<ComposableChild>,
    val navigationBar: HeaderContent,
    val footer: FooterState,
    val isInitialized: Boolean = true,
    val screenMessage: ScreenMessage? = null,
    val trackingEvents: List<TrackingEvent>? = null,
    val loadingState: LoadingState = LoadingState(),
)

/**
 * The cart's title and its optional subtitle (the vendor's name, for example).
 */
data class HeaderContent(
    val title: String,
    val subtitle: String? = null,
)

/**
 * The footer's checkout button and labels; [submitData] is the deeplink the button continues to and
 * [submitExtras] the tracking sent with it.
 */
data class FooterState(
    val continueText: String,
    val status: String,
    val totalText: String,
    val enableButton: Boolean,
    val showLoading: Boolean = false,
    val isMovReached: Boolean? = null,
    val submitData: String,
    val submitExtras: List<TrackingEvent>? = null,
    val showPlusBanner: Boolean = false,
)

/**
 * Whether a cart change is running.
 */
data class LoadingState(
    val isLoading: Boolean = false,
)
