package com.renretix.fenix_bdui.view.components.rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixRating
import com.renretix.fenix_bdui.view.components.rating.model.FenixRatingContent

internal class FenixRatingView: BaseComponentView<ComponentDTO>() {
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val fenixRatingContent by remember {
            // The unsafe cast throws if getComponent() is null or its content is another type, so
            // this view only works when bound to a FenixRatingContent.
            derivedStateOf { getComponent()?.content as FenixRatingContent }
        }

        // An absent test tag falls back to the component id; a null component gives the text
        // "null" rather than a missing tag.
        val fenixRatingTag = fenixRatingContent.testId ?: getComponent()?.id.toString()
        StyleableWrapping(Modifier.testTag(fenixRatingTag), fenixRatingContent) {
            FenixRating(rating = fenixRatingContent.value)
        }
    }
}
