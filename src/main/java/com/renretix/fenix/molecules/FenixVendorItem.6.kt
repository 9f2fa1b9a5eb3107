/*
 * Draws one vendor card. The public composable wraps everything in a full-width column that
 * accessibility services announce as a button, then passes every argument unchanged to the private
 * content composable. The content composable stacks an information row above a row that holds the
 * image and a text column. That text column shows the headline, categories, tags and a body block,
 * and the body block receives the delivery row as its trailing content. Nothing here holds state;
 * each part is shown or hidden straight from the flags and nullable values passed in.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.renretix.fenix.businesscomponents.columnArrangement
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Only the outer column carries the button role; no click handler is attached here, so any click
 * behaviour has to come in through the caller's modifier.
 */
@Composable
public fun FenixVendorItem(
    headline: String,
    categories: List<String>,
    imageUrl: String,
    deliveryFee: String,
    modifier: Modifier = Modifier,
    style: VendorItemStyle = FenixVendorItemDefaults.listStyle,
    infoFirst: String? = null,
    infoSecond: String? = null,
    infoThird: String? = null,
    isHighlighted: Boolean = false,
    headlineSuffix: String? = null,
    deliverySpeed: DeliverySpeed? = null,
    deliveryNote: String? = null,
    tagsText: String? = null,
    isTagged: Boolean = false,
    isFeatured: Boolean = false,
    bodyItems: List<String>? = null,
    isBodyEnabled: Boolean = true,
    onBodyToggle: ((Boolean) -> Unit)? = null,
) {
    // The caller's modifier is applied first, so fillMaxWidth and the button semantics are added
    // after whatever the caller supplied.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics { role = Role.Button },
    ) {
        // Arguments are passed by name, so the different parameter order in the private signature
        // cannot swap values.
        FenixVendorItemContent(
            style = style,
            infoFirst = infoFirst,
            infoSecond = infoSecond,
            infoThird = infoThird,
            imageUrl = imageUrl,
            headline = headline,
            isHighlighted = isHighlighted,
            headlineSuffix = headlineSuffix,
            categories = categories,
            isTagged = isTagged,
            tagsText = tagsText,
            isFeatured = isFeatured,
            deliverySpeed = deliverySpeed,
            deliveryFee = deliveryFee,
            deliveryNote = deliveryNote,
            bodyItems = bodyItems,
            isBodyEnabled = isBodyEnabled,
            onBodyToggle = onBodyToggle,
        )
    }
}

@Composable
private fun FenixVendorItemContent(
    style: VendorItemStyle,
    infoFirst: String? = null,
    infoSecond: String? = null,
    infoThird: String? = null,
    imageUrl: String,
    headline: String,
    isHighlighted: Boolean = false,
    headlineSuffix: String? = null,
    categories: List<String>,
    isTagged: Boolean = false,
    tagsText: String? = null,
    isFeatured: Boolean = true,
    deliverySpeed: DeliverySpeed?,
    deliveryFee: String,
    deliveryNote: String?,
    bodyItems: List<String>? = null,
    isBodyEnabled: Boolean,
    onBodyToggle: ((Boolean) -> Unit)? = null,
) {
    // The top inset uses the theme spacing instead of style.cardPadding, so the top gap can differ
    // from the start, end and bottom gaps. Because padding comes before fillMaxWidth, the content
    // fills only the width left inside the start and end padding.
    Column(
        modifier = Modifier
            .padding(
                start = style.cardPadding,
                end = style.cardPadding,
                top = FenixSizingTheme.spacingLayoutXsmall,
                bottom = style.cardPadding,
            )
            .fillMaxWidth(),
        verticalArrangement = columnArrangement(),
    ) {
        VendorItemInformationRow(
            first = infoFirst,
            second = infoSecond,
            third = infoThird,
        )
        // Top alignment keeps the image and the text column flush at their top edges when their
        // heights differ, and spacedBy puts an xsmall gap between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        ) {
            VendorItemImage(imageUrl = imageUrl)
            // weight(1f) gives this column all the row width left after the image, so long text
            // wraps here instead of pushing the image aside.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    VendorItemHeadline(
                        headline = headline,
                        isHighlighted = isHighlighted,
                        headlineSuffix = headlineSuffix,
                    )
                    VendorItemCategory(
                        modifier = Modifier.fillMaxWidth(),
                        categories = categories,
                    )
                }
                VendorItemTagsRow(
                    tagsText = tagsText,
                    isTagged = isTagged,
                )
                // The trailing lambda is the delivery row, passed to the body block as its content
                // together with the body items and toggle callback.
                VendorItemBodyInformation(
                    bodyItems = bodyItems,
                    isBodyEnabled = isBodyEnabled,
                    onBodyToggle = onBodyToggle,
                ) {
                    // Bottom alignment lines up the 20dp icons with the baseline area of the text,
                    // and each child is separated by an xxsmall gap.
                    Row(
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXxsmall),
                    ) {
                        // The star appears only when isFeatured is true; with the public default
                        // of false it is omitted.
                        if (isFeatured) {
                            Icon(
                                imageVector = FenixIcons.Star,
                                modifier = Modifier.size(20.dp),
                                contentDescription = "Featured store",
                            )
                        }
                        // A null speed shows no icon. FAST shows the lightning icon, and any other
                        // DeliverySpeed value falls to the four-corners icon.
                        deliverySpeed?.let { speed ->
                            Icon(
                                imageVector = if (speed == DeliverySpeed.FAST) {
                                    FenixIcons.FlashLightning
                                } else {
                                    FenixIcons.StartFourCorners
                                },
                                modifier = Modifier.size(20.dp),
                                contentDescription = "Delivery speed icon",
                            )
                        }
                        // The fee is always shown, even when it is an empty string. Its spoken
                        // label adds a prefix, so a fee of "2.99" is read as "Delivery fee 2.99".
                        Text(
                            modifier = Modifier.semantics {
                                contentDescription = "Delivery fee $deliveryFee"
                            },
                            text = deliveryFee,
                            style = FenixTextTheme.current.Body20,
                            color = FenixColorTheme.Content.Static.content,
                        )
                        // Both null and empty notes are skipped. The null check also smart-casts
                        // deliveryNote to a non-null String for the text below, and the note uses
                        // the contentBrandS colour, which sets it apart from the fee.
                        if (!deliveryNote.isNullOrEmpty()) {
                            Text(
                                modifier = Modifier.semantics {
                                    contentDescription = "Delivery note $deliveryNote"
                                },
                                text = deliveryNote,
                                style = FenixTextTheme.current.Body20,
                                color = FenixColorTheme.Content.Static.contentBrandS,
                            )
                        }
                    }
                }
            }
        }
    }
}
