/*
 * Builds the prescription-upload bottom sheet on a shared scaffold. It sets the scaffold title,
 * installs composable content with a heading and two full-width buttons, and the content itself
 * calls show() when it composes. Each button hides the sheet immediately, passing the focus
 * manager along, and then sends a TakePhoto or GalleryPhoto interaction to the caller's callback.
 * The caller does the actual camera or gallery work.
 */
package com.renretix.pharma_product_detail.view.customviews.helpers

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.renretix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixScaffoldState
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

fun showImagePickerBottomSheet(
    context: Context,
    scaffoldState: FenixScaffoldState,
    localFocusManager: FocusManager,
    interaction: (ImagePickerInteraction) -> Unit,
) {
    // The title is read with context.getString because this line runs outside composition, before
    // the sheet content exists.
    scaffoldState.title.value = context.getString(R.string.upload_prescription)
    scaffoldState.setSheetContent {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.3f)
                .padding(
                    top = LocalSizingTheme.current.spacingLayoutMedium,
                    bottom = LocalSizingTheme.current.spacingLayoutSmall
                )
                .padding(horizontal = LocalSizingTheme.current.spacingLayoutSmall),
            horizontalAlignment = Alignment.Start
        ) {
            // The column aligns children to the start, so TextAlign.Center only centres lines
            // within the text's own width.
            FenixText(
                text = context.getString(R.string.pharma_bottomsheet_title),
                color = FenixColorTheme.textColorPrimary,
                style = FenixTypographyTheme.fontLabelMidcontrastMedium,
                textAlign = TextAlign.Center,
            )
            // The primary action hides the sheet before invoking the callback, so the sheet is
            // already dismissed when the caller reacts.
            FenixButton(
                style = ButtonStyle.primary(),
                text = stringResource(R.string.pharma_take_photo),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalSizingTheme.current.spacingLayoutMedium),
                size = SizingTheme.Size(FenixSizingTheme.fillParent),
                onClickListener = {
                    scaffoldState.hide(
                        localFocusManager,
                        hideImmediate = true
                    )
                    interaction.invoke(ImagePickerInteraction.TakePhoto)
                },
            )

            // This secondary button gets a smaller top gap than the first, keeping the two buttons
            // visually grouped.
            FenixButton(
                style = ButtonStyle.secondary(),
                text = stringResource(R.string.pharma_gallery_photo),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalSizingTheme.current.spacingLayoutXsmall),
                size = SizingTheme.Size(FenixSizingTheme.fillParent),
                onClickListener = {
                    scaffoldState.hide(
                        localFocusManager,
                        hideImmediate = true
                    )
                    interaction.invoke(ImagePickerInteraction.GalleryPhoto)
                },
            )
        }
        // Because this call sits inside the content lambda, it runs when the content composes
        // rather than at setSheetContent time.
        scaffoldState.show()
    }
}
