/*
 * Shows a full-width white list of menu sections, one tappable row per Section, and reports which
 * section was tapped. MenuBottomSheet walks the sections and hands each one to MenuItem along with
 * a forwarding lambda. MenuItem turns a tap into that section's id and sends it back through
 * onSectionClick. Each row shows the title with a trailing chevron and, under it, a plural text
 * built from the section's description number.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.localColorTheme
import com.renretix.fenix_foundation.foundations.theme.localIconTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.theme.localTypographyTheme
import com.renretix.food_x.presentation.shopdetail.uimodels.Section
import com.renretix.R

@Composable
public fun MenuBottomSheet(
    modifier: Modifier = Modifier,
    sections: List<Section>,
    onSectionClick: (String) -> Unit
) {
    // The background comes before systemBarsPadding, so the white also fills the area under the
    // system bars while the rows stay clear of them.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .systemBarsPadding()
    ) {
        sections.forEach { menuSectionItem ->
            item(key = menuSectionItem.id) {
                MenuItem(menuSectionItem) { onSectionClick(it) }
            }
        }
    }
}

@Composable
public fun MenuItem(sectionItem: Section, onSectionClick: (String) -> Unit) {
    val sizing = localSizingTheme.current

    val typography = localTypographyTheme.current

    val colors = localColorTheme.current

    val baseModifier = Modifier.padding(horizontal = sizing.spacingComponent2xlarge, vertical = sizing.spacingComponentXlarge)

    // Clickable is applied after the padding, so only the padded-in content area responds to taps
    // and the margin around it does not.
    val clickableVerion = baseModifier.clickable(onClick = {
        onSectionClick(sectionItem.id)
    })

    Column(
        modifier = clickableVerion
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The weight gives the title all the width the icon leaves, so a long title wraps
            // instead of pushing the chevron out of the row.
            FenixText(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .padding(end = sizing.spacingComponentSmall),
                text = sectionItem.title,
                style = typography.textBaseLarge,
                color = colors.textColorPrimary,
            )
            FenixIcon(
                icon = localIconTheme.current.icon_chevronright_outline,
                size = sizing.iconSizeMedium,
                color = colors.iconColorPrimary
            )
        }

        // description both picks the plural form and is passed again as the format argument. In
        // English, 1 selects the "one" form and 3 selects "other".
        FenixText(
            modifier = Modifier.padding(top = sizing.spacingComponentSmall),
            text = pluralStringResource(
                R.plurals.fsx_menu_bottomsheet_description,
                sectionItem.description,
                sectionItem.description
            ),
            style = typography.textBaseMedium,
            color = colors.textColorTertiary
        )
    }
}
