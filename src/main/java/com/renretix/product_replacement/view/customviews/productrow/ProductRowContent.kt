package com.renretix.product_replacement.view.customviews.productrow

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.rememberAsyncImagePainter
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

/** A product of the order: its image, then its title over its subtitle. */
@Composable
fun ProductRowContent(data: ProductRowDTO) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(fenixSizingTheme.spacingComponentMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        data.imageUrl?.let {
            Image(
                painter = rememberAsyncImagePainter(model = it),
                contentDescription = data.title,
                modifier = Modifier.size(fenixSizingTheme.size10)
            )
        }
        Column(modifier = Modifier.padding(start = fenixSizingTheme.spacingComponentMedium)) {
            FenixText(text = data.title, typography = fenixTypographyTheme.textBaseMedium, color = fenixColorTheme.textColorPrimary)
            data.subtitle?.let {
                FenixText(text = it, typography = fenixTypographyTheme.textBaseSmall, color = fenixColorTheme.textColorSecondary)
            }
        }
    }
}
