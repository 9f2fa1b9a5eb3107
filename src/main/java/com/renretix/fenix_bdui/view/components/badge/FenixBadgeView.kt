/*
 * Renders a server-driven badge. It reads FenixBadgeContent from the component, maps its color
 * string to a BadgeStyle state and its style string to a BadgeStyle, then draws FenixBadge inside
 * StyleableWrapping. An unknown color or style throws IllegalArgumentException during composition.
 */
package com.renretix.fenix_bdui.view.components.badge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixBadge
import com.renretix.fenix_bdui.view.components.badge.model.FenixBadgeContent
import com.renretix.fenix_foundation.foundations.styles.BadgeStyle

class FenixBadgeView: BaseComponentView<ComponentDTO>() {
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The derivedStateOf is created once and kept by remember. It recomputes only when
        // snapshot state read in its lambda changes. The cast requires the content to be
        // FenixBadgeContent.
        val fenixBadgeContent by remember {
            derivedStateOf {
                getComponent()?.content as FenixBadgeContent
            }
        }
        
        // Recomputed whenever the color changes; any value other than default, accent or null
        // throws.
        val state = remember(fenixBadgeContent.color) {
            when (fenixBadgeContent.color) {
                "default" -> BadgeStyle.State.default
                "accent" -> BadgeStyle.State.accent
                // A missing color gets the same default state as "default".
                null -> BadgeStyle.State.default
                else -> throw IllegalArgumentException("Unsupported Badge color")
            }
        }
        
        // Like state, remembered per style, so a later style change is picked up.
        val styleString = remember(fenixBadgeContent.style) { fenixBadgeContent.style }

        StyleableWrapping(content = fenixBadgeContent) {
            // The content's testId takes precedence. Otherwise the component id is turned into a
            // string, which is "null" when getComponent() returns null.
            val tag = fenixBadgeContent.testId ?: getComponent()?.id.toString()
            val modifier = Modifier.testTag(tag)

            // Style has no null fallback: a missing style throws just as an unknown one does.
            val style = when (styleString) {
                "dot" -> BadgeStyle.dot()
                "label" -> BadgeStyle.label()
                else -> throw IllegalArgumentException("Unsupported Badge style")
            }
            
            FenixBadge(
                style = style,
                modifier = modifier,
                state = state,
                count = fenixBadgeContent.value
            )
        }
    }
}
