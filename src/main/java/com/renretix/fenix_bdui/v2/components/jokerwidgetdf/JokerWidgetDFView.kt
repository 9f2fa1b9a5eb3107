/*
 * Renders a tiered deal widget and shares its data with the rest of the screen through the screen
 * state holder. After each composition a side effect publishes a TimeState and a StickyProperties
 * bundle under fixed keys and dispatches the loaded interaction once, guarded by a saveable flag.
 * The view reads the time state and a closed flag back from the same holder, so what it shows
 * depends on values written there. Button clicks are matched to clicked interactions by source
 * name and dispatched.
 */
package com.renretix.fenix_bdui.v2.components.jokerwidgetdf

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.joker.FenixWidgetDF
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model.JokerWidgetDFContent
import com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model.JokerWidgetDFMapper
import com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model.StickyProperties
import com.renretix.fenix_bdui.v2.components.jokerwidgetdf.model.TimeState
import com.renretix.fenix_bdui.v2.utils.applyStyle
import com.renretix.R

class JokerWidgetDFView: ComponentRenderer<JokerWidgetDFContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: JokerWidgetDFContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        StyleableContentWrapping(modifier.applyStyle(content.style), content) {
            val interactionTrigger = getLocalInteractionTrigger().current
            // Looked up with a null source, unlike the clicks, which pass a button name; when
            // nothing is found, the side effect dispatches nothing and leaves the loaded flag
            // false.
            val loadedInteraction = interactions?.findInteraction("loaded", null)
            val widgetData = JokerWidgetDFMapper(content.tiers).map()
            // Saveable, so the once-only loaded dispatch is not repeated after the state is
            // restored, for example on a configuration change.
            val hasBeenLoaded = rememberSaveable{ mutableStateOf(false) }
            val stateHolder = getLocalScreenState().current
            val timeStateWidgetDF by stateHolder.getValue("screen_state_widget_df_timestate").collectAsState()
            // Anything other than an explicit false counts as closed
            val isClosed = stateHolder.getValue("screen_state_widget_df_is_closed").collectAsState().value != false

            // lastIndex is -1 for an empty list, so getOrNull returns null instead of throwing;
            // the last tier supplies the discount for the sticky title, and with no tiers an empty
            // string is formatted in.
            val discountTier = content.tiers.getOrNull(content.tiers.lastIndex)

            val stickyTitle = stringResource(id = R.string.fd_tier_discount_sticky, discountTier?.discount.orEmpty())

            // Runs after every successful composition, so both screen-state values are rewritten
            // each time the view recomposes, and the sticky CTA closure always carries the current
            // interactions and trigger.
            SideEffect {
                stateHolder.updateValue(TimeState(content.timeData), "screen_state_widget_df_timestate")
                stateHolder.updateValue(StickyProperties(
                    stickyTitle = stickyTitle,
                    title = content.title.orEmpty(),
                    subtitle = content.subtitle.orEmpty(),
                    stickyCtaText = content.footer.orEmpty(),
                    onStickyCtaClick = {
                        if (interactions != null) triggerClickInteraction(interactions, interactionTrigger, MORE_SHOPS_BUTTON)
                    }),
                    "screen_state_sticky_df_properties")

                // The flag is set only after a dispatch, so when no loaded interaction exists it
                // stays false and every later composition checks again.
                if (!hasBeenLoaded.value){
                    if (loadedInteraction != null){
                        InteractionDispatcher.dispatch(loadedInteraction, interactionTrigger, null)
                        hasBeenLoaded.value = true
                    }
                }
            }

            if (!isClosed){
                // Until a TimeState has been published, the deal is treated as started; a deal
                // that is not running shows the timeout banner with its close button.
                val started = (timeStateWidgetDF as? TimeState)?.isStarted ?: true

                // The time is passed as a lambda that reads the delegated state and falls back to
                // 0 when the stored value is not a TimeState; children beyond the first three are
                // not drawn.
                FenixWidgetDF(
                    timeLeftInSeconds = { (timeStateWidgetDF as? TimeState)?.timerState?.intValue ?: 0 },
                    showTimeout = !started,
                    headerTitle = content.title.orEmpty(),
                    headerSubtitle = content.description.orEmpty(),
                    timeoutDescription = content.description.orEmpty(),
                    closeText = content.subtitle.orEmpty(),
                    moreVendorsText = content.footer.orEmpty(),
                    showMoreVendors = !content.footer.isNullOrEmpty(),
                    tierInfoContainer = widgetData,
                    onClickShowMore = {
                        if (interactions != null) triggerClickInteraction(interactions, interactionTrigger, MORE_SHOPS_BUTTON)
                    },
                    onCloseTimeoutClick = {
                        if (interactions != null) triggerClickInteraction(interactions, interactionTrigger, CLOSE_BUTTON)
                    },
                    vendorItemCardsContent = { modifier ->
                        children?.take(3)?.forEach { child ->
                            child.UI(modifier = modifier)
                        }
                    }
                )
            }

        }
    }

    /**
     * Finds the clicked interaction registered for the given source and dispatches it; a source
     * with no interaction does nothing.
     */
    private fun triggerClickInteraction(interactions: Interactions, interactionTrigger: InteractionTrigger, source: String){
        interactions.findInteraction("clicked", source)?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
    }

    /**
     * Source names for clicked interactions; the show-more button and the sticky CTA both use
     * MORE_SHOPS_BUTTON.
     */
    private companion object {
        const val CLOSE_BUTTON = "closeButton"
        const val MORE_SHOPS_BUTTON = "moreShopsButton"
    }
}
