/*
 * Lays out a top app bar row with a back-arrow icon, a search bar filling the leftover width, and
 * a sort icon at the end. The caller sets the horizontal padding and colour, and the style sets
 * the vertical padding. The search bar ignores typed input, so its text changes only when the
 * caller passes a new one.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.organisms.FenixSearchBar
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

import com.renretix.fenix_foundation.foundations.styles.TopAppBarStyle

/**
 * paddingIzq pads both the start and end of the row. paddingMid is the gap on each side of the
 * search bar. textColor is an ARGB Long that tints both icons.
 */
@Composable
internal fun TopAppBarContent(
    text: String,
    paddingIzq: Dp,
    paddingMid: Dp,
    style: TopAppBarStyle,
    textColor: Long,
) {
    Row(
        modifier = Modifier
            .padding(start = paddingIzq, top = style.paddingTop, end = paddingIzq, bottom = style.paddingBottom),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        FenixIcon(icon = LocalIconTheme.current.icon_arrowleft_outline, color = Color(textColor))

        Spacer(modifier = Modifier.width(paddingMid))

        // weight(1f) gives the bar all the width left after the icons and spacers, which keeps the
        // sort icon at the end. The remembered no-op keeps one callback instance across
        // recompositions.
        FenixSearchBar(
            style = SearchBarStyle.searchBarDefault(),
            modifier = Modifier.weight(1f),
            text = text,
            placeholder = "Placeholder",
            onTextChange = remember<(String) -> Unit> { {} },
        )

        Spacer(modifier = Modifier.width(paddingMid))

        Box(modifier = Modifier, contentAlignment = Alignment.CenterEnd) {
            FenixIcon(
                icon = LocalIconTheme.current.icon_sort_outline,
                color = Color(textColor),
                size = LocalSizingTheme.current.iconSizeMedium,
            )
        }
    }
}
