/*
 * Draws a search bar that only looks like an input field and forwards taps to onClicked. The
 * FenixSearchBar gets an empty TextFieldValue and no-op callbacks, and its clicks and focus are
 * disabled, so it never takes input. A second Box, stacked over it inside the same outer Box,
 * receives the touch instead.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.searchbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import com.renretix.fenix.organisms.FenixSearchBar
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import qcdetail.R
import resources.StringResources

@Composable
internal fun QCSearchbar(
    onClicked: () -> Unit
) {
    // The hint text is read through StringResources on every composition.
    val searchText = StringResources.getString(R.string.qc_search_bar_hint)
    Box {
        FenixSearchBar(
            style = SearchBarStyle.defaultStyle(),
            value = TextFieldValue(),
            placeholder = searchText,
            modifier = Modifier
                .padding(
                    start = fenixSizingTheme.spacing06,
                    end = fenixSizingTheme.spacing08
                )
                .semantics { this[SemanticsProperties.InvisibleToUser] = Unit }
                .fillMaxWidth()
                .clickable(enabled = false) {}
                .focusable(enabled = false),
            onValueChange = {},
            onClearFieldClick = {},
        )
        // Transparent overlay that captures clicks over the non-editable search bar
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .height(fenixSizingTheme.size10)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button,
                    onClick = { onClicked() }
                )
        )
    }
}
