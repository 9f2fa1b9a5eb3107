/*
 * Shows a search bar that only looks like an input and acts as a button. The bar gets empty text
 * and no-op callbacks. A transparent box stacked over it sends taps to onClick.
 */
package com.renretix.home_ui_components.components.searchbar.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.organisms.FenixSearchBar
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle

/**
 * The caller's modifier applies to the outer Box, not to the bar. The style defaults to the
 * library's default search bar style.
 */
@Composable
internal fun SearchButton(
    modifier: Modifier = Modifier,
    placeholder: String,
    style: SearchBarStyle = SearchBarStyle.searchBarDefault(),
    onClick: () -> Unit
) {
    // IntrinsicSize.Min sizes the Box to the bar's minimum intrinsic height, so matchParentSize
    // gives the overlay a bounded area that matches the bar.
    Box(
        modifier = modifier.height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        // The bar's clickable is disabled and its text stays empty, so taps and typing on it do
        // nothing. The placeholder is its only visible content. Because indication is null, taps
        // on the overlay show no ripple.
        FenixSearchBar(
            style = style,
            text = "",
            placeholder = placeholder,
            modifier = Modifier.clickable(
                enabled = false,
                onClick = {}
            ),
            onTextChange = {}
        )
        // Transparent overlay that takes the clicks instead of the disabled search bar
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = {
                        onClick()
                    })
        )
    }
}
