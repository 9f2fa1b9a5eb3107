/*
 * Renders a centered empty-results page from FiltersNullPageContent: an optional illustration, a
 * title, a description, and below them a row holding whatever child components the engine passes
 * in. On first display it runs the "loaded" interaction once. A saveable flag records that the
 * interaction has run. Text styles and colors come from design-token names kept in the companion
 * object.
 */
package com.renretix.food_discovery.view.alchemistone.filtersnullpage

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getIllustrationByToken
import com.renretix.fenix.colorByToken
import fenixtokens.typographyByToken
import filtersnullpagemodel.FiltersNullPageContent
import interactionhandling.execute
import interactionlookup.findInteraction

/**
 * Implements the engine's ComponentRenderer contract for FiltersNullPageContent; the class holds
 * no fields, so all state lives inside render's composition.
 */
class FDFiltersNullPageView : ComponentRenderer<FiltersNullPageContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FiltersNullPageContent,
        childs: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        val sizing = LocalSizingTheme.current
        val interactionTrigger = LocalInteractionTrigger.current
        // Is null when no interactions were supplied or none matches "loaded"; in that case the
        // effect below executes nothing.
        val loadedInteraction = interactions?.findInteraction("loaded", null)
        // The effect is keyed on loadedInteraction, so it restarts whenever that lookup changes;
        // this flag is what stops each restart from running the interaction again.
        val hasBeenLoaded = rememberSaveable { mutableStateOf(false) }

        // Fires the "loaded" interaction only once, also across recreation
        LaunchedEffect(loadedInteraction) {
            if (!hasBeenLoaded.value) {
                loadedInteraction?.execute(interactionTrigger, null)
                // Set after the safe call, so the flag becomes true even when there was no
                // interaction to execute.
                hasBeenLoaded.value = true
            }
        }

        StyleableContentWrapping(
            content = content
        ) {
            // Fills the available space and centers the text block and the child row as one group,
            // both vertically and horizontally.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Wraps its own height so that the outer column's centering applies; spacing16
                // padding on each side, and spacing10 gaps between the illustration, title and
                // description.
                Column(
                    modifier = Modifier.wrapContentHeight().padding(start = sizing.spacing16, end = sizing.spacing16),
                    verticalArrangement = Arrangement.spacedBy(sizing.spacing10),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val icon = content.illustrationToken.getIllustrationByToken()

                    // An unresolved token leaves the illustration out, so the spacing then applies
                    // only between the title and the description.
                    icon?.let { FenixIllustration(icon) }
                    FenixText(
                        text = content.title,
                        style = typographyByToken(TITLE_TYPOGRAPHY_TOKEN),
                        color = colorByToken(TITLE_TEXT_COLOR_TOKEN),
                        textAlign = TextAlign.Center
                    )
                    FenixText(
                        text = content.description,
                        style = typographyByToken(DESCRIPTION_TYPOGRAPHY_TOKEN),
                        color = colorByToken(DESCRIPTION_TEXT_COLOR_TOKEN),
                        textAlign = TextAlign.Center
                    )
                }

                // Reserves at least 196dp of height even when childs is null or empty, so the text
                // block sits at the same position either way.
                Row(
                    modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 196.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Children are rendered in list order and centered horizontally inside the
                    // row.
                    childs?.forEach { UI(it) }
                }
            }
        }
    }

    /**
     * Token names are resolved through typographyByToken and colorByToken on each render.
     */
    companion object {
        private const val DESCRIPTION_TYPOGRAPHY_TOKEN = "fontLabelMidcontrastMedium"
        private const val DESCRIPTION_TEXT_COLOR_TOKEN = "textColorSecondary"
        private const val TITLE_TYPOGRAPHY_TOKEN = "fontHeadlineHighcontrastSmall"
        private const val TITLE_TEXT_COLOR_TOKEN = "textColorPrimary"
    }
}
