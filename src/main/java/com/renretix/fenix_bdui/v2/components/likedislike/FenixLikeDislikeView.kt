/*
 * Draws a like/dislike control and reports when the user changes the selection. A ThumbValue taken
 * from the selection string is remembered, together with a ThumbState built from it. Each render
 * compares the state's current value with the stored one, and on a difference stores the new value
 * and dispatches the "clicked" interaction.
 */
package com.renretix.fenix_bdui.v2.components.likedislike

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.ThumbValue
import com.renretix.fenix.molecules.LikeDislike
import com.renretix.fenix.molecules.ThumbState
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import com.renretix.fenix_foundation.foundations.styles.LikeDislikeStyle

class FenixLikeDislikeView : ComponentRenderer<FenixLikeDislikeContent> {
    @Composable
    override fun render(modifier: Modifier, content: FenixLikeDislikeContent, children: List<ComposableChild>?, interactions: Interactions?) {
        // The remember block runs only on the first composition, so a later change to
        // content.selection does not reset the value. Any string other than "like" or "dislike"
        // throws.
        var thumbValue by remember {
            mutableStateOf(
                when (content.selection) {
                    "like" -> ThumbValue.Like
                    "dislike" -> ThumbValue.Dislike
                    else -> throw IllegalArgumentException("Unsupported fenixLikeDislike Direction")
                }
            )
        }
        val thumbState = remember { ThumbState(thumbValue) }

        val interactionTrigger = getLocalInteractionTrigger().current
        // This is null when interactions is null; a selection change is then still stored, but
        // nothing is dispatched.
        val clickedInteraction = interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }

        // The user changed the selection: keep it and report the click
        if (thumbState.currentValue() != thumbValue) {
            // Storing the new value before dispatching makes the next render see both values
            // equal, so one change dispatches only once.
            thumbValue = thumbState.currentValue()
            clickedInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
        }

        // Unlike the selection, the style is read again on every render, and any value other than
        // "large" or "medium" throws.
        val style = when (content.style) {
            "large" -> LikeDislikeStyle.large()
            "medium" -> LikeDislikeStyle.medium()
            else -> throw IllegalArgumentException("Unsupported fenixLikeDislike Style")
        }

        StyleableContentWrapping(modifier = CoordinatesMapper.map(modifier, content.coordinates), content = content) {
            LikeDislike(style, thumbState)
        }
    }
}
