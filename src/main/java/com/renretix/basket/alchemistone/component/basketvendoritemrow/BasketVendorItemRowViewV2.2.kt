/*
 * Builds one vendor row for the basket: VendorContent stacks an optional top label and delivery
 * information above a row that holds an optional logo and the vendor description. VendorThumbnail
 * turns the logo's shape and size strings into thumbnail settings and draws nothing unless both
 * resolve. VendorDescription places the title beside the first right label, then the subtitle and
 * shipping details below. All gaps come from LocalSizingTheme, and the overlay modifier at the end
 * dims any content it is applied to.
 */
package com.renretix.basket.alchemistone.component.basketvendoritemrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import basketresources.R
import com.renretix.fenix.organisms.DeliveryInfoModel
import basketvendor.VendorCenter
import basketvendor.VendorLogo
import coil.compose.rememberAsyncImagePainter
import com.renretix.basket.alchemistone.component.basketvendoritemrow.BasketItemInformation
import com.renretix.basket.alchemistone.component.basketvendoritemrow.BasketVendorShippingInformation
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_bdui.view.components.label.LabelModel
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import labelstyles.labelColor
import labelstyles.labelTextStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailStyle

/**
 * The inner column is a child of the outer column even when topLabel and topContent are both null,
 * so the medium gap before the logo row is present either way.
 */
@Composable
internal fun VendorContent(
    modifier: Modifier = Modifier,
    logo: VendorLogo?,
    topLabel: LabelModel?,
    topContent: DeliveryInfoModel?,
    centerContent: VendorCenter,
    rightLabels: List<LabelModel>,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(
        space = LocalSizingTheme.current.spacingComponentMedium,
    ),
    horizontalAlignment = Alignment.Start,
) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(
            space = LocalSizingTheme.current.spacingComponentMedium,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The top label fills the width and keeps to one line, cutting off overflow with an
        // ellipsis.
        topLabel?.let {
            FenixText(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                text = it.text,
                color = labelColor(it.textColor),
                style = labelTextStyle(it.textStyle),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        topContent?.let {
            BasketItemInformation(it)
        }
    }
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = LocalSizingTheme.current.spacingComponentMedium,
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // If logo is null, or VendorThumbnail emits nothing, the row has a single child, so no gap
        // is added and the description starts at the left edge.
        logo?.let { VendorThumbnail(it) }
        // weight(1f) gives the description whatever width is left after the thumbnail and the
        // medium gap.
        VendorDescription(
            modifier = Modifier.weight(1f),
            centerContent = centerContent,
            rightLabels = rightLabels,
        )
    }
}

@Composable
internal fun VendorThumbnail(logo: VendorLogo) {
    // Only the exact lowercase strings "square" and "circle" map to a style; any other value,
    // including different casing, yields null and hides the thumbnail.
    val thumbnailStyle = when (logo.shape) {
        "square" -> ThumbnailStyle.square()
        "circle" -> ThumbnailStyle.circle()
        else -> null
    }
    // valueOf matches the enum constant name exactly and throws for an unknown or wrongly cased
    // name; the catch turns that into null instead of crashing the composition.
    val imageSizeDp = try {
        ThumbnailImageSizes.valueOf(logo.size)
    } catch (e: Exception) {
        null
    }
    // Both values must resolve, so a bad shape or a bad size each leaves the row with no logo at
    // all.
    if (thumbnailStyle != null && imageSizeDp != null) {
        // One painter serves as the placeholder while the image loads and as the fallback when
        // imageUrl is null.
        val placeholder = painterResource(R.drawable.illustration_placeholder_logopartner)
        FenixThumbnail(
            painter = rememberAsyncImagePainter(
                model = logo.imageUrl,
                placeholder = placeholder,
                fallback = placeholder,
            ),
            contentDescription = logo.contentDescription,
            thumbnailStyle = thumbnailStyle,
            imageSize = imageSizeDp,
        )
    }
}

@Composable
internal fun VendorDescription(
    modifier: Modifier = Modifier,
    centerContent: VendorCenter,
    rightLabels: List<LabelModel>,
) = Box(
    modifier = Modifier.wrapContentSize(),
    contentAlignment = Alignment.TopStart,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            space = LocalSizingTheme.current.spacingComponentSmall,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = LocalSizingTheme.current.spacingComponentMedium,
            ),
            verticalAlignment = Alignment.Top,
        ) {
            // The title's weight(1f) leaves the right label at its natural width, so a long title
            // is cut off with an ellipsis rather than pushing the label out; without a title, the
            // label sits at the start.
            centerContent.title?.let {
                FenixText(
                    modifier = Modifier.weight(1f),
                    text = it.text,
                    color = labelColor(it.textColor),
                    style = labelTextStyle(it.textStyle),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // Only the first entry of rightLabels is shown; an empty list shows nothing and leaves
            // the title the full width.
            rightLabels.firstOrNull()?.let {
                FenixText(
                    text = it.text,
                    color = labelColor(it.textColor),
                    style = labelTextStyle(it.textStyle),
                )
            }
        }
        Row(
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(
                    space = LocalSizingTheme.current.spacingComponentSmall,
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                centerContent.subtitle?.let {
                    FenixText(
                        text = it.text,
                        color = labelColor(it.textColor),
                        style = labelTextStyle(it.textStyle),
                    )
                }
                // The shipping block appears when at least one of time, distance or cost is set;
                // it receives the whole centerContent and reads the fields itself.
                if (centerContent.shippingTime != null || centerContent.shippingDistance != null || centerContent.shippingCost != null) {
                    BasketVendorShippingInformation(
                        modifier = Modifier,
                        centerContent = centerContent,
                    )
                }
            }
        }
    }
}

// Draws the content and paints a full-size [color] layer over it.
internal fun Modifier.drawDisabledOverLay(color: Color): Modifier = drawWithContent {
    // Content is drawn first so the rectangle lands on top; reversing the two calls would hide the
    // overlay beneath the content, and the alpha of color decides how much shows through.
    drawContent()
    drawRect(color = color)
}
