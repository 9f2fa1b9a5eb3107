/*
 * Shows a search bar whose typed text lives in local Compose state. The content's text seeds that
 * state once, FenixSearchBar renders it, and the bar's callback writes each change back. The
 * content's style string picks one of two SearchBarStyle presets.
 */
package com.renretix.fenix_bdui.view.components.searchbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.organisms.FenixSearchBar
import com.renretix.fenix_bdui.view.components.searchbar.model.FenixSearchBarContent
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle

class FenixSearchBarView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val fenixSearchBarContent by remember {
            derivedStateOf { getComponent()?.content as FenixSearchBarContent }
        }
        // Seeded only on first composition, so later changes to the content's text do not reset
        // it; a null text starts as empty.
        val text = remember { mutableStateOf(fenixSearchBarContent.text.orEmpty()) }
        StyleableWrapping(content = fenixSearchBarContent) {
            val searchBarTag = fenixSearchBarContent.testTag ?: getComponent()?.id.toString()
            // Only the exact strings "default" and "special" are accepted; any other value, null
            // included, throws during composition.
            val style = when (fenixSearchBarContent.style) {
                "default" -> SearchBarStyle.defaultStyle()
                "special" -> SearchBarStyle.specialStyle()

                else -> throw IllegalArgumentException("Invalid style")
            }
            FenixSearchBar(
                style = style,
                text = text.value,
                placeholder = fenixSearchBarContent.placeholder.orEmpty(),
                modifier = Modifier.testTag(searchBarTag),
            ) {
                // Writing the new text triggers recomposition, so the bar shows what was typed.
                text.value = it
            }
        }
    }
}
