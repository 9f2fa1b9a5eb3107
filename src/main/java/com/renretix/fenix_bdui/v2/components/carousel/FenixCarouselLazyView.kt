/*
 * Renders a server-described carousel by mapping FenixCarouselData to colours, header text, icon,
 * illustration, an optional call-to-action and a background, then laying out each child component
 * plus an optional trailing card in FenixCarousel's lazy row. Taps on the call-to-action or the
 * trailing card look up a "clicked" interaction and dispatch it with the local trigger. Two
 * saveable flags let "shown" and "loaded" go out at most once. A scroll observer on the same
 * LazyListState dispatches "swiped" with the last visible index after each settled scroll.
 */
package com.renretix.fenix_bdui.v2.components.carousel

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renretix.fenix.organisms.FenixCarouselColors
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.quickCommerce.productCardSmall.FenixLastProductCardSmall
import com.renretix.fenix.organisms.FenixCarousel
import com.renretix.fenix.organisms.FenixCarouselCta
import com.renretix.fenix.organisms.FenixCarouselCtaType
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.themes.getIllustrationByToken
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix.getShapeColor

/**
 * Holds no fields; all state lives in the composition through remembered values.
 */
public class FenixCarouselLazyView : ComponentRenderer<FenixCarouselData> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixCarouselData,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // The same state object is handed to FenixCarousel and read by the swipe observer, so the
        // observer sees exactly the scroll position the row produces.
        val rowState = rememberLazyListState()
        // rememberSaveable keeps these flags across recompositions and restored state, so
        // restarting the effect with new content does not resend "shown" or "loaded".
        val hasBeenShownInteraction = rememberSaveable { mutableStateOf(false) }
        val hasBeenLoadedInteraction = rememberSaveable { mutableStateOf(false) }
        val trigger = getLocalInteractionTrigger().current
        StyleableContentWrapping(modifier, content) {
            val colors = when {
                // Any non-blank style other than "default" selects inverted icon and text colours;
                // for example "dark" gives inverted colours, while null, blank or "default" gives
                // defaultColors().
                content.style.isNullOrBlank().not() && content.style != "default" -> {
                    FenixCarouselColors(
                        LocalColorTheme.current.iconColorInverted,
                        LocalColorTheme.current.textColorInverted,
                        LocalColorTheme.current.textColorInverted,
                    )
                }

                else -> FenixCarouselColors.defaultColors()
            }

            val subtitle = content.label
            val title = content.title
            // When the icon has no variant, "outline" is requested.
            val icon = content.labelIcon?.let { getIconOrNull(it.name, it.variant ?: "outline") }
            val illustration = content.illustration?.let { getIllustrationByToken(it) }
            // Both call-to-action kinds share this callback, and the id the action passes in
            // selects which "clicked" interaction is dispatched; with no interactions or no match,
            // nothing is sent.
            val actionClickCallback: (String) -> Unit = { componentActionId ->
                interactions?.let { actions ->
                    actions.findInteraction("clicked", componentActionId)
                }?.let { action ->
                    InteractionDispatcher.dispatch(action, trigger, null)
                }
            }
            val actionLabel = content.ctaSuperiorText
            // The top call-to-action wins whenever ctaSuperiorText is set, ctaInferiorText is used
            // only when it is not, and with neither the carousel gets no call-to-action.
            val cta = when {
                actionLabel != null -> {
                    FenixCarouselCta(
                        actionLabel,
                        FenixCarouselCtaType.Top,
                        CarouselCtaSuperiorAction(actionClickCallback)
                    )
                }

                else -> content.ctaInferiorText?.let { linkLabel ->
                    FenixCarouselCta(
                        linkLabel,
                        FenixCarouselCtaType.Bottom,
                        CarouselCtaInferiorAction(actionClickCallback)
                    )
                }
            }
            // An unset or unknown background colour token falls back to transparent.
            val backgroundColor = content.backgroundColor?.let { backgroundColor ->
                getShapeColor(backgroundColor)
            } ?: Color.Transparent

            FenixCarousel(
                Modifier,
                colors,
                subtitle,
                title,
                icon,
                illustration,
                cta,
                backgroundColor,
                rowState,
            ) {
                // Child ids become lazy-list keys, so they must be unique; Compose rejects
                // duplicate keys in one lazy list. Every child gets the same size modifier from
                // carouselChildrenSize.
                items(
                    count = children.orEmpty().size,
                    key = { index ->
                        children.orEmpty()[index].id
                    }
                ) { index ->
                    children.orEmpty()[index].UI(Modifier.then(carouselChildrenSize(content)))
                }

                // The trailing card is keyed by its title, so that title must not equal any child
                // id.
                content.lastCard?.let { lastCardData ->
                    item(key = lastCardData.title) {
                        FenixLastProductCardSmall(
                            Modifier.then(carouselChildrenSize(content)),
                            lastCardData.title,
                            {
                                // The trailing card always looks up the fixed action id
                                // "cardActionClicked".
                                interactions?.let { actions ->
                                    actions.findInteraction("clicked", "cardActionClicked")
                                }?.let { action ->
                                    InteractionDispatcher.dispatch(action, trigger, null)
                                }
                            }
                        )
                    }
                }
            }
        }
        // Keyed on content, so it reruns when the data changes. Each flag is set even when no
        // matching interaction exists, so a later content change cannot send that event either.
        LaunchedEffect(content) {
            if (!hasBeenShownInteraction.value) {
                interactions?.let { actions ->
                    actions.findInteraction("shown", null)
                }?.let { action ->
                    InteractionDispatcher.dispatch(action, trigger, null)
                }
                hasBeenShownInteraction.value = true
            }
            if (!hasBeenLoadedInteraction.value) {
                interactions?.let { actions ->
                    actions.findInteraction("loaded", null)
                }?.let { action ->
                    InteractionDispatcher.dispatch(action, trigger, null)
                }
                hasBeenLoadedInteraction.value = true
            }
        }
        // The "swiped" interaction is looked up once per start of this effect, so new interactions
        // are picked up only when content or rowState changes.
        LaunchedEffect(content, rowState) {
            val swipedInteraction = interactions?.let { actions ->
                actions.findInteraction("swiped", null)
            }

            // Reports the last visible item once scrolling has stopped, skipping the initial position.
            snapshotFlow {
                // Emitting null while scrolling and filtering it out lets only settled positions
                // through.
                if (rowState.isScrollInProgress) {
                    null
                } else {
                    rowState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                }
            }
                .filterNotNull()
                .distinctUntilChanged()
                .drop(1)
                .collect { lastVisible ->
                    swipedInteraction?.let { action ->
                        InteractionDispatcher.dispatch(
                            action, trigger, mapOf("position" to lastVisible)
                        )
                    }
                }
        }
    }
}
