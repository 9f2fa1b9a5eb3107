/*
 * Renders a vendor header with a rounded thumbnail on the left, loaded from a URL. To its right is
 * a flow layout holding the vendor name with an optional trailing button, an optional list of info
 * items and an optional tag. VendorHeader builds the layout, and VendorItems places the info items
 * directly inside the caller's FlowRowScope so they wrap together with the name and tag. Each
 * VendorItem resolves its icon before delegating to the overload that takes icon content, and Tag
 * maps a free-text state onto the design system's tag styles.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.vendor_header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.getIcon
import com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.common_content.TagContent
import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.spannable_text.SpannableText
import com.renretix.R
import tags.TagInfo
import thumbnails.ThumbnailStyle

/**
 * Draws a medium tag with fully rounded corners, with its colour style chosen from info.state.
 */
@Composable
fun Tag(
    info: TagInfo,
    modifier: Modifier = Modifier
) {
    // Matching ignores case because the state is lowercased first, so "Warning" maps to warning. A
    // null state or any unrecognised value falls back to the same dealsAndDiscounts style as
    // "dealsanddiscounts".
    FenixTag(
        state = when (info.state?.lowercase()) {
            "positive" -> TagStyle.State.positive
            "quiet" -> TagStyle.State.quiet
            "peyaplus" -> TagStyle.State.peyaPlus
            "warning" -> TagStyle.State.warning
            "informative" -> TagStyle.State.informative
            "loud" -> TagStyle.State.loud
            "error" -> TagStyle.State.error
            "dealsanddiscounts" -> TagStyle.State.dealsAndDiscounts
            else -> TagStyle.State.dealsAndDiscounts
        },
        text = info.label,
        borderRadius = BorderRadiusTag.All,
        size = TagSizes.medium,
        modifier = modifier
    )
}

/**
 * The info items, tag and button are skipped when null, so only the image and name are always
 * drawn.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VendorHeader(
    name: String,
    vendorImageUrl: String,
    modifier: Modifier = Modifier,
    infoItems: List<VendorInfo>? = null,
    tag: TagContent? = null,
    button: (@Composable () -> Unit)? = null
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing04),
        verticalAlignment = Alignment.Top,
        modifier = modifier.wrapContentHeight()
    )
    {
        VendorImage(vendorImageUrl)
        // weight(1f) gives the flow layout all the width the image leaves, which lets the
        // full-width children below break onto lines of their own.
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing04),
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            VendorName(name = name, button = button)
            // Passing this FlowRow scope makes the items direct children of the flow, so they wrap
            // and align with the name rather than sitting in a nested layout.
            VendorItems(infoItems = infoItems, flowRowScope = this)

            if (tag != null) {
                // The full-width box takes up a whole line of the flow, so the tag always sits
                // below the items, aligned to the start.
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Tag(
                        info = tag,
                        modifier = Modifier
                            .padding(top = FenixSizingTheme.spacingComponentMedium)
                            .align(Alignment.CenterStart)
                    )
                }
            }
        }
    }
}

/**
 * The image is decorative, with no content description, and is loaded asynchronously from the URL
 * by Coil.
 */
@Composable
fun VendorImage(
    url: String,
    modifier: Modifier = Modifier
) {
    FenixThumbnail(
        rounded = true,
        painter = rememberAsyncImagePainter(url),
        contentDescription = null,
        size = ThumbnailImageSizes.large,
        style = ThumbnailStyle.Default,
        modifier = modifier
    )
}

@Composable
fun VendorName(
    name: String,
    modifier: Modifier = Modifier,
    button: (@Composable () -> Unit)? = null
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingComponentXlarge),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The weighted text takes whatever room the button leaves, so a long name is cut to one
        // line with an ellipsis instead of pushing the button out.
        FenixText(
            modifier = Modifier.weight(1f),
            text = name,
            style = FenixTypographyTheme.textTitleMedium,
            color = FenixColorTheme.textColorPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        button?.invoke()
    }
}

/**
 * Needs the scope of an enclosing FlowRow for alignment, and renders nothing for a null or empty
 * list.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VendorItems(
    infoItems: List<VendorInfo>?,
    flowRowScope: FlowRowScope
) {
    infoItems?.forEachIndexed { index, item ->
        with(flowRowScope)
        {
            VendorItem(
                info = item,
                modifier = Modifier.align(Alignment.CenterVertically)
                    .padding(top = FenixSizingTheme.spacingComponentXsmall)
            )

            // For items A, B, C: A is followed by the spacer, so it sits alone on its line. B gets
            // a bullet because 1 < 2, and C is last and gets nothing, giving "A" then "B • C". A
            // single item gets only the spacer.
            when {
                // Full-width spacer moves the following items to a new line
                index == 0 -> Spacer(
                    Modifier.height(LocalSizingTheme.current.size01)
                        .fillMaxWidth()
                )

                // Bullets separate items from the second one onward and never follow the last
                // item.
                index < infoItems.size - 1 -> FenixText(
                    text = "•",
                    style = FenixTypographyTheme.textBaseMedium,
                    color = FenixColorTheme.textColorPrimary,
                    modifier = Modifier.align(Alignment.CenterVertically)
                        .padding(top = FenixSizingTheme.spacingComponentXsmall)
                )
            }
        }
    }
}

@Composable
fun VendorItem(
    info: VendorInfo,
    modifier: Modifier = Modifier
) {
    // The value "plus" is special-cased to a fixed drawable thumbnail instead of an icon lookup.
    val iconContent: (@Composable () -> Unit)? = if (info.icon != "plus") {
        // Other values are looked up as "icon_" plus the value, so "clock" becomes "icon_clock".
        // If getIcon returns null, iconContent stays null and the item shows text only.
        getIcon("icon_${info.icon}")?.let { icon ->
            @Composable {
                FenixIcon(
                    icon = icon,
                    color = FenixColorTheme.iconColorPrimary
                )
            }
        }
    } else {
        @Composable {
            PlusFilledThumbnail()
        }
    }

    VendorItem(
        modifier = modifier,
        text = info.text,
        iconContent = iconContent
    )
}

/**
 * Lower-level overload that accepts any icon composable, or none, placed before the text.
 */
@Composable
fun VendorItem(
    iconContent: (@Composable () -> Unit)?,
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        iconContent?.invoke()
        SpannableText(
            Modifier.padding(start = FenixSizingTheme.spacing01),
            arrayListOf(text),
            FenixColorTheme.textColorPrimary,
            1
        )
    }
}

/**
 * Draws a square, extra-small thumbnail of a bundled drawable, with end padding that separates it
 * from the text that follows.
 */
@Composable
fun PlusFilledThumbnail(
    modifier: Modifier = Modifier
) {
    FenixThumbnail(
        rounded = false,
        painter = painterResource(R.drawable.logo_image_pedidosyaplus),
        size = ThumbnailImageSizes.xxxsmall,
        style = ThumbnailStyle.Default,
        modifier = modifier
            .padding(end = LocalSizingTheme.current.spacingComponentXsmall)
    )
}
