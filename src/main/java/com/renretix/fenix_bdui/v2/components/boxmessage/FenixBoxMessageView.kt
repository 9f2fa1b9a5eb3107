package com.renretix.fenix_bdui.v2.components.boxmessage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.molecules.FenixBoxMessage
import com.renretix.fenix.molecules.CallToAction
import com.renretix.fenix_foundation.foundations.styles.BoxMessageStyle

import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions

/**
 * Renderer implementation for [FenixBoxMessageContent].
 *
 * This renderer transforms box message definitions into concrete Fenix [FenixBoxMessage] UI.
 *
 * ### Interactions
 * - **clicked** interaction: Triggered when the user clicks the call to action button.
 * - **clicked** / **didTapClose** interaction: Triggered when the user clicks the close button.
 *
 */
class FenixBoxMessageView : ComponentRenderer<FenixBoxMessageContent> {
    /**
     * Maps [FenixBoxMessageContent] fields to a [Composable] [FenixBoxMessage] based on the type for color and variant for style.
     * Handles user interactions for actions and dismissal on close.
     *
     * ### State Management
     * Uses [rememberSaveable] for visibility state to ensure the colmponent stays consistent after a config change.
     *
     * @param modifier Modifier applied at composable container level.
     * @param content Business data model containing message text and interaction logic.
     * @param children Not used.
     * @param interactions Interactions looked up for the call to action click and the close tap.
     */
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixBoxMessageContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val dispatcher = getLocalInteractionTrigger().current
        val clickInteraction = interactions?.let {
            InteractionFactory.findInteraction(it, "clicked", null)
        }

        // type bindings
        val type = remember(content.type) {
            // Unknown or null types fall back to informative instead of throwing; the result is
            // remembered per type, so a later type change for the same slot is picked up.
            when (content.type) {
                "positive" -> BoxMessageStyle.State.positive
                "informative" -> BoxMessageStyle.State.informative
                "error" -> BoxMessageStyle.State.error
                "warning" -> BoxMessageStyle.State.warning
                else -> BoxMessageStyle.State.informative
            }
        }

        // A null or empty label means no call to action button; the elvis fallback cannot be
        // reached after this check.
        val fenixCta = if (!content.ctaLabel.isNullOrEmpty()) {
            CallToAction(content.ctaLabel ?: "") {
                // With no "clicked" interaction the button still shows but does nothing when
                // tapped.
                clickInteraction?.let { InteractionDispatcher.dispatch(it, dispatcher, null) }
            }
        } else null

        // Once closed, the box stays hidden for this slot even across configuration change, and
        // nothing here sets it back to visible.
        var isVisible by rememberSaveable { mutableStateOf(true) }

        if (isVisible) {
            // The wrapper applies the content's style around the box.
            StyleableContentWrapping(modifier, content) {
                // The variant is re-evaluated on each recomposition; anything other than "loud"
                // renders quiet.
                val style = when (content.variant) {
                    "loud" -> BoxMessageStyle.boxMessageLoud()
                    "quiet" -> BoxMessageStyle.boxMessageQuiet()
                    else -> BoxMessageStyle.boxMessageQuiet()
                }

                // Null title or message render as empty text rather than hiding the box.
                FenixBoxMessage(
                    style = style,
                    state = type,
                    title = content.title ?: "",
                    message = content.message ?: "",
                    action = fenixCta,
                ) {
                    // Visibility is toggled before the close interaction is dispatched, so the box
                    // hides even when no interaction is found; since it is hidden afterwards, the
                    // toggle effectively acts as a one-way close.
                    isVisible = !isVisible

                    interactions?.let {
                        // The close tap dispatches the "didTapClose" sub-interaction of "clicked",
                        // while the call to action dispatches "clicked" itself.
                        val interaction = InteractionFactory.findInteraction(it, "clicked", "didTapClose")
                        interaction?.let { interaction -> InteractionDispatcher.dispatch(interaction, dispatcher, null) }
                    }
                }
            }
        }
    }
}
