/*
 * Shows a search field in the app bar that works as a single button: tapping anywhere on it calls
 * interactionHandler.onSearchClick instead of starting text entry. A Box stacks the styled
 * FenixSearchBar, whose own click handling is disabled, under a transparent overlay Box, so
 * touches reach the overlay.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.root.components

import a2.a_2
import androidx.compose.foundation.FocusableKt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import com.renretix.fenix.organisms.FenixSearchBar
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle
import com.renretix.qc_shop_detail.R
import com.renretix.qc_shop_detail.presentation.screen_interactions.InteractionHandler

/**
 * The caller's modifier sizes and places the outer Box, not the search field itself.
 */
@Composable
fun QCSearchbar(modifier: Modifier = Modifier, interactionHandler: InteractionHandler) {
    val text = remember { mutableStateOf(TextFieldValue("")) }
    // Resolved from resources on each composition, so it follows the current locale.
    val hint = stringResource(R.string.search_bar_hint)

    // Later children draw on top, so the overlay declared after the search bar takes the taps; it
    // shows no ripple and reports Role.Button to accessibility services.
    Box(
        modifier = modifier,
        contentAlignment = a_2.a_3.a,
    ) {
        // The search bar is only shown here; clicks go to the overlay below.
        FenixSearchBar(
            value = TextFieldValue(),
            onValueChange = { text.value = it },
            searchBarStyle = SearchBarStyle.appBarStyle(),
            hint = hint,
            modifier = FocusableKt.c(
                i_2.e(Modifier.semantics { this[SemanticsProperties.m] = Unit }, 1f)
                    .align(a_2.a_3.e)
                    .clickable(enabled = false, onClick = {}),
                null,
                2,
            ),
        )

        // Overlay covering the search bar that opens the search.
        Box(
            modifier = i_2.d(Modifier, 1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button,
                    onClick = interactionHandler::onSearchClick,
                ),
        )
    }
}
