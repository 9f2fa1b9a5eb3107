package com.renretix.cart_x.view.uimappers

import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.cart_x.domain.entities.Component
import com.renretix.cart_x.domain.entities.ComponentsState
import com.renretix.cart_x.view.helpers.UserRetryCounter
import com.renretix.cart_x.view.uimodels.FooterState
import com.renretix.cart_x.view.uimodels.HeaderContent
import com.renretix.cart_x.view.uimodels.ScreenContent
import com.renretix.cart_x.view.uimodels.UiScreenState

/**
 * Turns the stored cart into what the screen shows: the skeleton while nothing is loaded, the
 * cart's header, body components and footer once it is, and the error page (with retry while the
 * user may still retry) when the load failed or the cart came without its content.
 */
class CartUiMapper(
    private val componentDictionary: ComponentComposeDictionary,
    private val userRetryCounter: UserRetryCounter,
) {

    fun map(state: ComponentsState): UiScreenState = when (state) {
        is ComponentsState.Success -> toContent(state.component)
            ?.let { UiScreenState.Content(it) }
            ?: error()
        ComponentsState.Loading,
        ComponentsState.Empty -> UiScreenState.Loading
        ComponentsState.Error -> error()
    }

    private fun error() = UiScreenState.Error(showRetry = userRetryCounter.shouldRetry())

    private fun toContent(component: Component): ScreenContent? {
        val content = component.content ?: return null
        val footer = content.footer
        return ScreenContent(
            components = component.children.orEmpty().map { componentDictionary.map(it) },
            navigationBar = HeaderContent(
                title = content.header.title,
                subtitle = content.header.subTitle,
            ),
            footer = FooterState(
                continueText = footer.ctaText,
                status = footer.leftText,
                totalText = footer.rightText,
                enableButton = footer.ctaEnabled,
                isMovReached = footer.movReached,
                submitData = footer.ctaDeeplink,
                submitExtras = footer.trackingEvents,
                showPlusBanner = !footer.plusBanner.isNullOrEmpty(),
            ),
            trackingEvents = footer.trackingEvents,
        )
    }
}
