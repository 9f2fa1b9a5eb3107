/*
 * Renders a 56dp incentive banner: a rounded surface holding a row with a thumbnail, a description
 * and an optional button. All content comes from a nullable IncentiveData. When it is null, the
 * surface is still drawn, with an empty description and no button. The description is parsed into
 * styled parts and handed to SpannableText. onClick can only be triggered through the button,
 * which is composed only when buttonLabel is non-null.
 */
package com.renretix.qc_inshop_shared_components.cart.incentive.presentation.ui.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.qc_inshop_shared_components.cart.incentive.presentation.producer.IncentiveData
import imageloader.rememberImagePainter
import textparsing.parseSpannedString
import thumbnailstyle.ThumbnailStyle

@Composable
public fun IncentiveSnackBar(
    modifier: Modifier,
    incentiveData: IncentiveData?,
    onClick: () -> Unit = {}
) {
    // The fixed 56dp height is chained after the caller's modifier and gives room for the 40dp
    // thumbnail and 40dp button, which the row centres vertically.
    Surface(
        modifier = modifier.height(56.dp),
        shape = RoundedCornerShape(FenixSizingTheme.borderRadius03),
        color = FenixColorTheme.shapeColorSurfaceCommunicationDeal,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = FenixSizingTheme.spacingComponentMedium)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FenixThumbnail(
                Modifier
                    .padding(end = FenixSizingTheme.spacingComponentMedium)
                    .size(40.dp),
                ThumbnailStyle.defaultStyle(),
                ThumbnailImageSizes.small,
                rememberImagePainter(incentiveData?.imageUrl),
                false
            )

            // weight(1f) gives the text whatever width is left once the thumbnail and the optional
            // button are measured, so a long description wraps within two lines instead of pushing
            // the button aside. A null description becomes an empty string before parsing.
            SpannableText(
                spannedString = parseSpannedString(incentiveData?.description.orEmpty()),
                modifier = Modifier.weight(1f),
                textColor = FenixColorTheme.textColorPrimary,
                maxLines = 2
            )

            // A null buttonLabel means no button is composed, which leaves the banner with no
            // clickable element wired to onClick.
            incentiveData?.buttonLabel?.let {
                FenixButton(
                    style = ButtonStyle.compactStyle(),
                    text = it,
                    onClick = onClick,
                    modifier = Modifier.padding(start = FenixSizingTheme.spacingComponent2xlarge)
                        .height(40.dp)
                )
            }
        }
    }
}
