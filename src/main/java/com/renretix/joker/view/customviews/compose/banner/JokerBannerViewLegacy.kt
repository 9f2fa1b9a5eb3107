/*
 * Draws a timed banner whose content is JokerBannerContentLegacy, shown while the
 * JokerBannerViewModel's showBanner flow is true and faded out when it turns false. Each time it
 * is shown, it sends LOADED and then SHOWN events through the broker's event handler. It also
 * starts a one-second countdown seeded from the view model's remaining time and calls onTimeout
 * when that countdown reaches zero. The countdown state is shared with JokerBannerLegacy so the
 * banner can display it.
 */
package com.renretix.joker.view.customviews.compose.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import componentview.ComponentView
import componentview.LocalComponentDependencies

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.view.components.ContentProvider
import com.renretix.joker.businesslogic.viewmodels.JokerBannerViewModel
import com.renretix.joker.view.uimodels.JokerBannerContentLegacy

import kotlinx.coroutines.delay

public class JokerBannerViewLegacy : ComponentView<ComponentDTO>() {

    /**
     * Assigned at the start of each Content composition, and trackLoadedAndShown reads it, which
     * works because that call is launched only from inside Content.
     */
    private lateinit var jokerBannerViewModel: JokerBannerViewModel

    @Composable
    override fun Content(modifier: Modifier) {
        jokerBannerViewModel = viewModel<JokerBannerViewModel>()
        val broker = LocalComponentDependencies.current.broker

        val jokerBannerContent by remember {
            // The safe cast yields null when the content is missing or of another type.
            derivedStateOf { component?.content as? JokerBannerContentLegacy }
        }
        val showBanner by jokerBannerViewModel.showBanner.collectAsState()

        AnimatedVisibility(
            visible = showBanner,
            enter = EnterTransition.None,
            exit = fadeOut()
        ) {
            // AnimatedVisibility keeps this content during the fade out, so tracking is limited to
            // when the banner is visible; it runs once each time the banner is shown.
            if (showBanner) {
                LaunchedEffect(Unit) {
                    trackLoadedAndShown(broker.eventHandler)
                }
            }

            // Seconds left before the banner times out
            val jokerTimeLeft = remember {
                // Remembered inside the animated content, so it is seeded again each time the
                // banner re-enters.
                mutableIntStateOf(jokerBannerViewModel.timeLeftInSeconds.toInt())
            }
            CountdownWithTimeout(jokerTimeLeft) {
                jokerBannerViewModel.onTimeout()
            }
            // The templates pair is split into the string and view handed to the banner.
            val (templateString, templateView) = jokerBannerViewModel.templates
            ContentProvider(content = jokerBannerContent) {
                JokerBannerLegacy(
                    modifier = modifier,
                    templateString = templateString,
                    templateView = templateView,
                    countdown = jokerTimeLeft,
                    component = component,
                    eventHandler = broker.eventHandler,
                    content = jokerBannerContent
                )
            }
        }
    }

    @Composable
    fun CountdownWithTimeout(countdown: MutableIntState, isTimeout: () -> Unit) {
        // Keyed on Unit, the loop starts once per entry and is cancelled if the content leaves.
        // Starting at 3, it counts 2, 1, 0 over about three seconds and then calls isTimeout. A
        // start of zero or less calls isTimeout at once.
        LaunchedEffect(Unit) {
            while (countdown.intValue > 0) {
                delay(ONE_SECOND)
                countdown.intValue--
            }
            isTimeout()
        }
    }

    /**
     * Each event is skipped when component is null at that moment, and component is copied to a
     * local so the null check holds. LOADED carries the view model's remaining time under
     * jokerTimeLeft, not the countdown value, while SHOWN carries no parameters.
     */
    private fun trackLoadedAndShown(eventHandler: EventHandler) {
        val componentEvent = component
        val jokerTimeLeftParam = jokerBannerViewModel.timeLeftInSeconds
        val loadedParams = mapOf(JOKER_TIME_LEFT to jokerTimeLeftParam)
        if (componentEvent != null) {
            eventHandler.handleEvent(componentEvent.events, EventTrigger.LOADED, loadedParams)
        }
        val shownComponent = component
        val shownParams = emptyMap<String, Any?>()
        if (shownComponent != null) {
            eventHandler.handleEvent(shownComponent.events, EventTrigger.SHOWN, shownParams)
        }
    }

    private companion object {

        private const val JOKER_TIME_LEFT = "jokerTimeLeft"
        private const val ONE_SECOND = 1_000L
    }
}
