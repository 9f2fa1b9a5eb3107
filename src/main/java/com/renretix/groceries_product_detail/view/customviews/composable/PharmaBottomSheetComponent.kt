/*
 * Builds the content of a bottom sheet that asks the user where a photo should come from: a
 * centred description above two full-width buttons. Neither button captures or picks an image.
 * Each one only reports the choice through the callback, as PharmaCallback.TakePhoto or
 * PharmaCallback.GalleryPhoto, and the caller acts on it.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.renretix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
fun PharmaBottomSheetComponent(
    description: String?,
    callback: (PharmaCallback) -> Unit
) {
    // fillMaxHeight(0.3f) takes 30% of the maximum height the parent allows, and
    // Arrangement.Center places the text and buttons in the middle of that band.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.3f)
            .padding(
                top = LocalSizingTheme.current.spacingLayoutMedium,
                bottom = LocalSizingTheme.current.spacingLayoutSmall
            )
            .padding(horizontal = LocalSizingTheme.current.spacingLayoutSmall),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null description is shown as an empty string; the text is not skipped.
        FenixText(
            text = description ?: "",
            style = FenixTypographyTheme.fontLabelMidcontrastMedium,
            color = FenixColorTheme.textColorPrimary,
            textAlign = TextAlign.Center
        )
        // This is the primary action. It gets medium top spacing to set it apart from the
        // description.
        FenixButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalSizingTheme.current.spacingLayoutMedium),
            style = ButtonStyle.getPrimaryStyleButtonStyle(),
            buttonSize = FenixSizingTheme.fillParent,
            text = stringResource(R.string.pharma_take_photo), onClick = {
                callback(PharmaCallback.TakePhoto)
            })
        // This secondary option uses only extra-small top spacing, so it sits close to the primary
        // button as part of one group.
        FenixButton(modifier = Modifier.fillMaxWidth().padding(top = LocalSizingTheme.current.spacingLayoutXsmall),
            style = ButtonStyle.getSecondaryStyleButtonStyle(), buttonSize = FenixSizingTheme.fillParent,
            text = stringResource(R.string.pharma_gallery_photo), onClick = {
                callback(PharmaCallback.GalleryPhoto)
            })
    }
}
