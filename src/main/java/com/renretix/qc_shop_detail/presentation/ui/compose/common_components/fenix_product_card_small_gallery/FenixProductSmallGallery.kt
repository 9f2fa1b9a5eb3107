/*
 * Shows a titled, horizontally scrolling product gallery. `FenixProductCardSmallGallery` puts
 * `FenixProductCardSmallGalleryHeader` above a `LazyRow` whose items come from the caller's
 * `LazyListScope` lambda. It also watches that row's scroll state to call `onScroll`. The header's
 * text-button click is passed straight through from the gallery. All spacing comes from the Fenix
 * sizing theme.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_product_card_small_gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixButtonText
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixTypographyTheme
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * The gallery creates and keeps its own list state, so callers cannot read or set the scroll
 * position; they only supply items and callbacks.
 */
@Composable
public fun FenixProductCardSmallGallery(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    buttonText: String,
    content: LazyListScope.() -> Unit,
    onScroll: () -> Unit = {},
    onClickText: (() -> Unit)? = null,
) {
    val sizing =  getFenixSizingTheme()

    Column(
        modifier = modifier.padding(
            vertical =  sizing.size05
        )
    ) {

        // The header's horizontal padding equals the row's content padding (`size05`), so before
        // any scrolling the title starts in line with the first item.
        FenixProductCardSmallGalleryHeader(
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            onClickText = onClickText,
            modifier = Modifier
                .padding(horizontal = sizing.size05)
                .padding(
                    bottom = sizing.spacing02
                )
        )

        // Because this state is remembered, the scroll position survives recomposition. The effect
        // below is keyed on this instance, so it restarts only if the state object is replaced.
        val state =  rememberLazyListState()
        LazyRow(
            state = state,
            contentPadding = PaddingValues(
                horizontal =  sizing.size05
            ),
            /*Main source of spacing between content*/
            horizontalArrangement = Arrangement.spacedBy(
                space =  sizing.size04
            ),
            content = content
        )

        // Notifies the caller each time the list starts scrolling
        val currentOnScroll = rememberUpdatedState(onScroll)
        LaunchedEffect(key1 = state) {
            // For example, when scrolling starts, the value goes from false to true, passes the
            // filter and triggers one `onScroll` call. When scrolling stops, the false value is
            // dropped, as is the first false emitted before any scroll.
            snapshotFlow { state.isScrollInProgress }
                .distinctUntilChanged()
                .filter { it }
                .collect {
                    // The effect is keyed only on state, so the latest onScroll is read through
                    // the updated state holder; a caller passing a new onScroll is picked up here.
                    currentOnScroll.value.invoke()
                }
        }
    }
}

@Composable
public fun FenixProductCardSmallGalleryHeader(
    title: String,
    subtitle: String?,
    buttonText: String,
    modifier: Modifier = Modifier,
    onClickText: (() -> Unit)? = null,
) {
    val sizing =  getFenixSizingTheme()

    // `weight(1f)` gives the text column whatever width is left beside the button, so a long title
    // takes less room instead of pushing the button off the row.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        /* Title and optional subtitle */
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    top =  sizing.spacing02,
                    bottom =  sizing.spacing06
                )
        ) {
            FenixText(
                text = title,
                style = getFenixTypographyTheme().textTitleMedium,
                color = getFenixColorTheme().textColorPrimary
            )

            // A null subtitle adds nothing, so no empty line is kept under the title.
            if (subtitle != null) {
                FenixText(
                    text = subtitle,
                    style = getFenixTypographyTheme().textHighlightMedium,
                    color = getFenixColorTheme().textColorTertiary
                )
            }
        }
        // The button is always drawn with `buttonText`; `onClickText`, including its null default,
        // is forwarded unchanged.
        FenixButtonText(
            text = buttonText,
            style = ButtonStyle.TEXT_NEUTRAL,
            onClick = onClickText
        )
    }
}
