/*
 * Lays out a full-width, padded, clickable row whose background comes from a color token. The view
 * model's child components fill an inner row, and an optional chevron icon sits at the trailing
 * edge. Children come from collecting componentsState as Compose state, so each new value
 * recomposes the row and redraws them in list order. Each child's view is cast to
 * BaseComponentView, and any other view type throws ClassCastException.
 */
package com.renretix.wallet.delivery.alchemistone.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import tokens.TokenMapper

@Composable
fun FenixTopUpsExpirations(
    backgroundColor: String,
    accesoryView: Boolean,
    componentViewModel: ComponentViewModel,
    onCLick: (() -> Unit)? = null
) {

    val components = componentViewModel.componentsState().collectAsState()

    // Clickable comes before padding in the chain, so the tap area covers the 16 dp side and 14 dp
    // vertical padding too. Top alignment here has no effect because both children override it
    // with align(CenterVertically).
    Row(
        modifier =
            Modifier
                .clickable { onCLick?.invoke() }
                .background(color = TokenMapper.backgroundColorOf(backgroundColor))
                .fillMaxWidth()
                .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1 gives this row all the width the chevron leaves free. With accesoryView false,
        // it spans the whole width minus 32 dp of horizontal padding.
        Row(
            modifier = Modifier
                .weight(1F)
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.spacedBy(
                8.dp,
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With spacedBy(8.dp, CenterHorizontally), children sit 8 dp apart and are grouped in
            // the middle when they don't fill the width.
            components.value.controllers().forEach { component ->
                (component.view() as BaseComponentView).Render(Modifier)
            }
        }

        // When accesoryView is false, no icon is emitted and the weighted inner row takes the full
        // content width.
        if (accesoryView) {
            FenixIcon(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                icon = LocalIconTheme.current.icon_chevronright_outline,
                iconSize = fenixSizingTheme.iconSizeSmall,
                iconColor = fenixColorTheme.iconColorPrimary
            )
        }
    }
}
