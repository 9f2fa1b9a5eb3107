package com.renretix.qc_vertical_home.presentation.ui.compose.root.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import com.renretix.fenix.organisms.FenixSearchBar
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle
import com.renretix.qc_vertical_home.presentation.screen_interactions.ScreenInteractionHandler
import resources.stringResource
import strings.R

/**
 * A simple composable that displays a search bar and delegates interactions with it to the passed [ScreenInteractionHandler].
 * It uses a basic clickable modifier to trigger search actions.
 * @param modifier Modifier to be applied to the search bar.
 * @param interactionHandler Handler for screen interactions, specifically for search actions.
 */
@Composable
fun QCSearchbar(modifier: Modifier = Modifier, interactionHandler: ScreenInteractionHandler) {
    // Typed text is stored here, but the field always receives a fresh empty value, so the visible
    // bar never shows input.
    val searchTerm = remember { mutableStateOf(TextFieldValue("")) }
    val hint = stringResource(R.string.search_bar_hint)

    Box(modifier = modifier) {
        // The inner search bar has clicks and focus disabled so it acts only as a visual; the
        // keyboard never opens here.
        FenixSearchBar(
            modifier = i_2.e(
                Modifier.semantics { this[SemanticsProperties.m] = Unit },
                1.0F
            ).align(Alignment.Center).clickable(enabled = false) { }.focusable(enabled = false),
            value = TextFieldValue(),
            hint = hint,
            style = SearchBarStyle.style(),
            onSearchValueSpeechInput = {},
            onSearchValueChange = { searchTerm.value = it })
        // This box has a clickable modifier to handle the click on the search bar
        Box(
            modifier = i_2.d(Modifier, 1.0F).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button
            ) {
                // An overlay box above the search bar catches every tap with no ripple, exposes
                // itself as a button, and hands the search action to the handler.
                interactionHandler.onSearchClick()
            }
        )
    }
}
