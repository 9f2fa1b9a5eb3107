/*
 * Renders a white, rounded pharmacy prescription card from a nullable PrescriptionUiModel, and
 * draws nothing when the model is null. PharmaCardComponent shows either a spinner
 * (PharmaLoadingComponent) or a content row holding an optional red stripe, a text column (title,
 * upload status line, subtitle) and one action button. The model's uploadInfo drives three
 * choices: whether the stripe appears, whether the status line uses the positive or the error
 * style, and whether the button reads upload or modify. Taps reach the caller only through
 * showInfoModal, from the info icon, and onClick, which receives the model's item.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.localColorTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.groceries_product_detail.view.customviews.composable.DividerComponent
import com.renretix.groceries_product_detail.view.customviews.composable.IconContainer
import com.renretix.groceries_product_detail.view.uimodels.PharmaUploadStatus
import pharma.PrescriptionItem
import pharma.PharmaUploadInfo
import pharma.PrescriptionUiModel

@Composable
fun PharmaCardComponent(
    model: PrescriptionUiModel?,
    loading: Boolean,
    showInfoModal: () -> Unit,
    onClick: (PrescriptionItem) -> Unit
) {
    // A null model emits nothing at all, so the caller gets no card, divider or theme wrapper in
    // that case.
    model?.let { pharmaModel ->
        FenixTheme {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color.White,
                        RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)
                    ),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    DividerComponent()
                    // IntrinsicSize.Min gives the row a finite height equal to its tallest child,
                    // which the red stripe's fillMaxHeight needs so that it matches the text
                    // column instead of stretching without bound.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // While loading, the spinner replaces the stripe, the texts and the button
                        // together, whatever the model holds.
                        if (loading) {
                            PharmaLoadingComponent()
                        } else {
                            val info = pharmaModel.uploadInfo
                            // When uploadInfo is null, showRedLine is passed as null, which
                            // PharmaRedLineWarning treats the same as false.
                            PharmaRedLineWarning(info?.showRedLine)
                            // weight(1f) gives this text column all the width the button column
                            // leaves over, which keeps the button at its natural width against the
                            // end edge.
                            Column(
                                modifier = Modifier
                                    .padding(
                                        start = localSizingTheme.current.spacingComponentXlarge
                                    )
                                    .padding(
                                        top = localSizingTheme.current.spacingComponentXlarge
                                    )
                                    .weight(1f),
                                verticalArrangement = Arrangement.Top
                            ) {
                                PharmaCardTitleComponent(pharmaModel.title, showInfoModal)

                                // Only UPLOADED gets the green check line; any other status, or a
                                // null uploadInfo, falls through to the error-coloured text, which
                                // is empty when info is null.
                                if (info?.status == PharmaUploadStatus.UPLOADED) {
                                    PharmaPhotoUploadedComponent(info.text)
                                } else {
                                    PharmaPhotoNotUploadedComponent(info?.text)
                                }
                                PharmaCardSubtitleComponent(subtitle = pharmaModel.subtitle)
                            }
                            Column(
                                modifier = Modifier.padding(
                                    end = localSizingTheme.current.spacingLayoutSmall,
                                ),
                                horizontalAlignment = Alignment.End,
                            ) {
                                // Only PENDING reads as upload; UPLOADED, any other status and a
                                // null uploadInfo all read as modify, so a card without upload
                                // info still offers modify.
                                val buttonText = if (info?.status == PharmaUploadStatus.PENDING) {
                                    stringResource(id = R.string.pharma_card_upload)
                                } else {
                                    stringResource(id = R.string.pharma_card_modify)
                                }
                                // The button is always shown and enabled, but a tap does nothing
                                // when the model's item is null, because onClick is only called
                                // with a non-null item.
                                FenixButton(
                                    style = ButtonStyle.primary(),
                                    text = buttonText,
                                    onClick = { pharmaModel.item?.let { onClick(it) } }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}

@Composable
fun PharmaCardSubtitleComponent(subtitle: String?) {
    // A null subtitle becomes empty text, so the medium top and extra-large bottom padding still
    // take space and keep the card's bottom margin.
    FenixText(
        modifier = Modifier.padding(
            top = localSizingTheme.current.spacingComponentMedium,
            bottom = localSizingTheme.current.spacingComponentXlarge
        ),
        text = subtitle ?: "",
        color = fenixColorTheme.textColorTertiary,
        typography = fenixTypographyTheme.fontLabelMidcontrastMedium
    )
}

@Composable
fun PharmaCardTitleComponent(title: String, showInfoModal: () -> Unit) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FenixText(
            text = title,
            color = fenixColorTheme.textColorPrimary,
            typography = fenixTypographyTheme.fontSubtitleHighcontrastSentenceLarge
        )
        // Only the information icon after the title is clickable and opens the info modal; the
        // title text itself takes no taps.
        IconContainer(
            iconId = fenixIconTheme.icon_information_filled,
            modifier = Modifier
                .padding(
                    start = localSizingTheme.current.spacingComponentMedium
                )
                .clickable { showInfoModal() },
            iconColor = localColorTheme.current.iconColorPrimary,
            backgroundColor = Color.White
        )
    }
}

@Composable
fun PharmaLoadingComponent() {
    // The box fills the width and adds 4xlarge vertical padding, which gives the loading card some
    // height even though the spinner stands alone in the row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = localSizingTheme.current.spacingComponent4xlarge),
        contentAlignment = Alignment.Center
    ) {
        // The spinner is sized to the theme's medium icon size, and its stroke uses the
        // extra-small spacing token.
        CircularProgressIndicator(
            modifier = Modifier.size(fenixSizingTheme.iconSizeMedium),
            color = fenixColorTheme.iconColorSecondary,
            strokeWidth = localSizingTheme.current.spacingComponentXsmall
        )
    }
}

@Composable
fun PharmaPhotoNotUploadedComponent(uploadText: String?) {
    // Used for every status except UPLOADED, so pending or unknown uploads show their text in the
    // feedback error colour with no icon.
    FenixText(
        modifier = Modifier.padding(
            top = localSizingTheme.current.spacingComponentSmall
        ),
        text = uploadText ?: "",
        color = fenixColorTheme.textColorFeedbackError,
        typography = fenixTypographyTheme.fontBodyMidcontrastSentenceSmall
    )
}

@Composable
fun PharmaPhotoUploadedComponent(uploadText: String?) {
    // The small top padding matches PharmaPhotoNotUploadedComponent, so switching status does not
    // shift the subtitle below.
    Row(
        modifier = Modifier
            .padding(
                top = localSizingTheme.current.spacingComponentSmall
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Width and height both use shapeSizeAction05, which keeps the check icon square and in
        // line with the positive text next to it.
        FenixIcon(
            iconId = fenixIconTheme.icon_circlecheck_outline,
            modifier = Modifier
                .width(localSizingTheme.current.shapeSizeAction05)
                .height(localSizingTheme.current.shapeSizeAction05),
            tint = localColorTheme.current.iconColorFeedbackPositive,
            alignment = Alignment.CenterStart
        )
        // A null uploadText shows as empty text beside the check icon, so the icon still appears
        // on its own.
        FenixText(
            modifier = Modifier.padding(start = localSizingTheme.current.spacingComponentSmall),
            text = uploadText ?: "",
            color = fenixColorTheme.textColorFeedbackPositive,
            typography = fenixTypographyTheme.fontBodyMidcontrastSentenceSmall
        )
    }
}

// Vertical error stripe drawn along the full height of the card row
@Composable
fun PharmaRedLineWarning(showLine: Boolean?) {
    // Only an explicit true draws the stripe; for false or null nothing is emitted, so the text
    // column starts at the card edge with no gap.
    if (showLine == true) {
        // An empty Column serves only as a coloured block whose width is the small spacing token
        // and whose height comes from the parent row's intrinsic height.
        Column(
            modifier = Modifier
                .background(
                    localColorTheme.current.shapeColorSurfaceFeedbackError,
                )
                .width(localSizingTheme.current.spacingComponentSmall)
                .fillMaxHeight()
        ) {
        }
    }
}
