/*
 * Lays out an information box as a full-width column that wraps its height: a 128 dp image, then a
 * title, then a description. Text styles come from the typography theme. Colors come from the
 * content and fall back to the primary text color when toTextColor gives null.
 */
package com.renretix.home_ui_components.components.informationbox.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.home_ui_components.components.core.composables.Image

import com.renretix.home_ui_components.mappers.toTextColor

@Composable
fun informationBox(modifier: Modifier = Modifier, content: InformationBoxContent) {
    val titleStyle = remember { FenixTypographyTheme.textTitleSmall }
    // Colors are remembered keyed on the content's color values, so a new content with different
    // colors recomputes them; styles are remembered without keys.
    val titleColor = remember(content.titleColor) { content.titleColor.toTextColor() ?: FenixColorTheme.textColorPrimary }
    val descriptionStyle = remember { FenixTypographyTheme.textBaseLarge }
    // The description uses the same fallback as the title, so each color falls back independently
    // of the other.
    val descriptionColor = remember(content.descriptionColor) { content.descriptionColor.toTextColor() ?: FenixColorTheme.textColorPrimary }

    Column(
        modifier = modifier.fillMaxWidth(1f).wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image always takes the full width and a fixed 128 dp height, whatever url it is
        // given.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(128.dp),
            url = content.imageUrl,
        )
        // The title box spans 55% of the column width, e.g. 220 dp of a 400 dp column. With
        // Alignment.Start the box sits at the start edge and its text is centered within it.
        FenixText(
            modifier = Modifier
                .padding(top = FenixSizingTheme.spacingComponentXlarge)
                .fillMaxWidth(0.55f),
            text = content.title,
            style = titleStyle,
            color = titleColor,
            textAlign = TextAlign.Center,
        )
        // The description spans 65% of the width, e.g. 260 dp of 400 dp, so it is wider than the
        // title above it.
        FenixText(
            modifier = Modifier
                .padding(top = FenixSizingTheme.spacingComponentMedium)
                .fillMaxWidth(0.65f),
            text = content.description,
            style = descriptionStyle,
            color = descriptionColor,
            textAlign = TextAlign.Center,
        )
    }
}
