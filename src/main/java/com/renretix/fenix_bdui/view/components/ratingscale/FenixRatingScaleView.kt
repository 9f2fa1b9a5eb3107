/*
 * Renders a rating scale from a ComponentDTO whose content must be a FenixRatingScaleContent,
 * inside StyleableWrapping with a test tag. The content is read once through remember and
 * derivedStateOf, and its rating and size string are passed to FenixRatingScale.
 */
package com.renretix.fenix_bdui.view.components.ratingscale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixRatingScale
import com.renretix.fenix.atoms.RatingScaleSize
import com.renretix.fenix_bdui.view.components.ratingscale.model.FenixRatingScaleContent

internal class FenixRatingScaleView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val fenixRatingScaleContent by remember {
            derivedStateOf { getComponent()?.content as FenixRatingScaleContent }
        }

        // With no test tag, the component id is used instead; if getComponent() is null, toString()
        // on the null id gives "null".
        val fenixRatingScaleTag = fenixRatingScaleContent.testId ?: getComponent()?.id.toString()
        StyleableWrapping(Modifier.testTag(fenixRatingScaleTag), fenixRatingScaleContent) {
            // The size string must exactly match a RatingScaleSize entry name, case included; a
            // null or unmatched value such as "huge" falls back to medium.
            FenixRatingScale(
                rating = fenixRatingScaleContent.rating,
                size = RatingScaleSize.entries.firstOrNull { it.name == fenixRatingScaleContent.size }
                    ?: RatingScaleSize.medium
            )
        }
    }
}
