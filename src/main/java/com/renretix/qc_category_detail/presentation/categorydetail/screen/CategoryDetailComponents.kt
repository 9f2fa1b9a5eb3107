package com.renretix.qc_category_detail.presentation.categorydetail.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.qc_category_detail.presentation.categorydetail.model.Component

/** The header's title: the shop's info component the page gives (nothing when it gives none). */
@Composable
fun HeaderTitle(component: Component?) {
    component?.child?.UI()
}

/** The header's actions: back, then the shop's search. */
@Composable
fun RowScope.HeaderActions(onBack: () -> Unit, onSearch: () -> Unit) {
    FenixIconButton(
        icon = fenixIconTheme.icon_chevronleft_outline,
        style = IconButtonStyle.iconButtonSecondaryLarge(),
        hasBorder = false,
        onClick = onBack,
    )
    FenixIconButton(
        icon = fenixIconTheme.icon_search_outline,
        style = IconButtonStyle.iconButtonSecondaryLarge(),
        hasBorder = false,
        onClick = onSearch,
    )
}

/** A component of the page's body, drawn by its type's renderer. */
@Composable
fun CategoryComponent(component: Component) {
    component.child.UI(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = fenixSizingTheme.spacingComponentMedium),
    )
}
