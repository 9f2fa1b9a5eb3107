/*
 * Renders a server-driven challenge progress component as a column. The column holds the progress
 * indicator and an optional label, spaced by the spacing02 token. The component's content is cast
 * to ChallengeProgressItemContent, and that one object is handed to both child composables from
 * the sibling file.
 */
package com.renretix.ret_challenges.bduicomponents.progress.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.ret_challenges.bduicomponents.progress.service.ChallengeProgressItemContent

/**
 * [BaseComponentView] implementation for the Challenge Progress Item.
 */

class ChallengeProgressView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Remembered derived state keeps the cast result across recompositions. It is recalculated
        // only when snapshot state read inside changes.
        val progressContent by remember {
            derivedStateOf {
                getComponent()?.content as ChallengeProgressItemContent
            }
        }
        Column(
            modifier = modifier.wrapContentHeight().fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02)
        ) {
            // The order sets the layout: the indicator is drawn first, and the label text sits
            // below it.
            ProgressContent(progressContent)
            ProgressDescription(progressContent.label)
        }
    }
}
