@file:JvmName("FenixVendorItemV2Kt")

package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.ToggleFav
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

const val TAG_DCTO = "dcto"
const val TAG_DSCTO = "dscto"
const val TAG_DTO = "dto"
const val TAG_HAS_OFFER_JOKER = "descuentos fugaces"
const val TAG_OFF = "off"
private const val TITLE_MAX_LINES = 2
const val emptyString = ""
private val overlayColor = Color(0xA6100423)
private val headerHeight = 144.dp

// ── Subcomponents ─────────────────────────────────────────────────────────

/**
 * Header info filling the remaining width, followed by the rating.
 */
@Composable
private fun BodyHeadline(
    modifier: Modifier = Modifier,
    title: String,
    isFavorite: Boolean,
    rating: Float?,
    conditionsText: String?,
    conditions: List<String>,
) {
    Row(
        modifier = modifier,
    ) {
        // Weight 1 lets the header info shrink or grow so the spacer and rating always keep their
        // width.
        VendorHeaderInfo(
            Modifier.weight(1f),
            title,
            conditionsText,
            conditions,
        )

        Spacer(modifier = Modifier.width(FenixSizingTheme.spacingComponentMedium))
        VendorRating(isFavorite = isFavorite, rating = rating)
    }
}

// ── Shared body-information content ──────────────────────────────────────

@Composable
@Suppress("MagicNumber")
private fun BodyInformation(
    variant: VendorItemVariant,
    shipping: Shipping?,
    hasOfferJoker: Boolean,
    offTag: String?,
    chainName: String?,
    positiveTag: String?,
    tags: List<String>,
    isFavorite: Boolean,
    showHeart: Boolean,
    onHeartClick: ((Boolean) -> Unit)?,
) {
    Row(
        verticalAlignment = Alignment.Bottom,
    ) {
        BodyInformationContent(
            modifier = Modifier.clearAndSetSemantics {},
            variant = variant,
            shipping = shipping,
            hasOfferJoker = hasOfferJoker,
            offTag = offTag,
            chainName = chainName,
            positiveTag = positiveTag,
            tags = tags,
        )
        Spacer(modifier = Modifier.width(FenixSizingTheme.spacingComponentSmall))
        // The heart needs both the flag and a callback; with a null onHeartClick nothing is drawn,
        // even when showHeart is true.
        if (showHeart && onHeartClick != null) {
            ToggleFav(isDisabled = false, isFavorite = isFavorite, onClick = onHeartClick)
        }
    }
}

@Composable
private fun RowScope.BodyInformationContent(
    modifier: Modifier = Modifier,
    variant: VendorItemVariant,
    shipping: Shipping?,
    hasOfferJoker: Boolean,
    offTag: String?,
    chainName: String?,
    positiveTag: String?,
    tags: List<String>,
) {
    // Weight 1 makes the column take all width left after the spacer and the heart, pushing the
    // heart to the row's end.
    Column(
        modifier = modifier
            .weight(1f, fill = true),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the HeaderOff variant shows the discount tag at the top and the chain name as a
        // quiet tag at the bottom; other variants omit both.
        if (variant == VendorItemVariant.HeaderOff) {
            BodyTagsRow(
                hasOfferJoker = hasOfferJoker,
                offTag = offTag,
            )
        }

        shipping?.let {
            ShippingRow(
                shipping = it,
            )
        }

        ConditionsRow(
            conditionsParts = tags,
        )

        if (variant == VendorItemVariant.HeaderOff) {
            BottomTags(
                offTag = chainName,
                tagState = TagStyle.State.quiet,
            )
        }
        // Rendered for every variant, after the optional chain-name tag, so the positive tag is
        // always the last item.
        BottomTags(
            offTag = positiveTag,
            tagState = TagStyle.State.positive,
        )
    }
}

@Composable
private fun BodyTagsRow(
    hasOfferJoker: Boolean,
    offTag: String?,
) {
    offTag?.let {
        Row(modifier = Modifier.padding(vertical = FenixSizingTheme.spacingComponentSmall)) {
            // With an offer joker present the discount tag switches to the quiet style.
            DiscountTag(text = it, isQuiet = hasOfferJoker)
        }
    }
}

@Composable
private fun BodyTopRow(
    chainName: String?,
    statusText: String?,
    sponsoring: String?,
) {
    // When all three inputs are null the row emits nothing and takes no space.
    val hasContent = chainName != null || statusText != null || sponsoring != null
    if (hasContent) {
        when {
            // Chain name or status text take precedence: when either is set, the sponsoring text
            // is never shown, even if it is also non-null.
            chainName != null || statusText != null -> {
                StatusTopRow(
                    chainName = chainName,
                    statusText = statusText,
                )
            }

            sponsoring != null -> {
                SponsoringTopRow(
                    sponsoring = sponsoring,
                )
            }
        }
    }
}
