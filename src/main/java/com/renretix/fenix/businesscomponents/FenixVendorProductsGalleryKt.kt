/*
 * Draws one gallery section: a clickable header with a thumbnail, a single-line title with a
 * chevron and the vendor name, stacked above a horizontally scrolling row whose items the caller
 * supplies. Sizes, corner radius, border and gaps all come from one GallerySpaces value read at
 * the top and passed down, so the header parts and the row share the same measurements. A fill and
 * vertical padding are added only when a background color is given. Each private helper draws one
 * part of the header and keeps no state of its own.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.componentproperties.VendorProductsGalleryFonts
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

import q23.a_2

import tokens.GallerySpaces

@a_2
@Composable
fun FenixVendorProductsGallery(
    title: String,
    titleColor: Color,
    iconColor: Color,
    vendorName: String,
    vendorNameColor: Color,
    thumbnailImage: String,
    backgroundColor: Color? = null,
    state: LazyListState = rememberLazyListState(),
    onClick: () -> Unit,
    content: LazyListScope.() -> Unit
) {
    // Read once here and passed to each helper, so every part of the section uses the same spacing
    // values.
    val spaces = GallerySpaces.current()
    Column(
        modifier = Modifier
            .then(backgroundColor?.let {
                Modifier.background(
                    color = it,
                    shape = RectangleShape
                )
            } ?: Modifier)
            .then(backgroundColor?.let { Modifier.padding(vertical = spaces.xlg) } ?: Modifier),
        verticalArrangement = Arrangement.spacedBy(space = spaces.sectionSpacing)
    ) {

        // The whole header row is the click target. Indication is null, so a tap shows no ripple,
        // and the remembered interaction source keeps one instance across recompositions.
        VendorProductsGalleryHeader(
            modifier = Modifier
                .padding(horizontal = spaces.xlg)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            spaces = spaces,
            thumbnailImage = thumbnailImage,
            title = title,
            titleColor = titleColor,
            iconColor = iconColor,
            vendorName = vendorName,
            vendorNameColor = vendorNameColor
        )

        // The caller's content lambda adds the items, and the hoisted state lets the caller read
        // or drive the scroll position. The horizontal content padding equals the header's
        // spaces.xlg, so the first item lines up with the header's start edge.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(space = spaces.base),
            contentPadding = PaddingValues(horizontal = spaces.xlg),
            content = content,
            state = state
        )
    }
}

@Composable
private fun VendorProductsGalleryHeader(
    modifier: Modifier,
    spaces: GallerySpaces,
    thumbnailImage: String,
    title: String,
    titleColor: Color,
    iconColor: Color,
    vendorName: String,
    vendorNameColor: Color
) {
    // Vertical centering keeps the thumbnail level with the two text lines beside it.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = spaces.base),
    ) {

        VendorProductsGalleryThumbnailImage(
            spaces = spaces,
            thumbnailImage = thumbnailImage
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(space = spaces.textSpacing)
        ) {

            Row(
                horizontalArrangement = Arrangement.spacedBy(space = spaces.sm),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) gives the title whatever width the chevron leaves, so a long title is
                // ellipsized instead of pushing the icon out of the row.
                VendorProductsGalleryTitle(
                    title = title,
                    titleColor = titleColor,
                    modifier = Modifier.weight(1f)
                )

                FenixIcon(
                    icon = getFenixIconTheme().icon_chevronright_outline,
                    size = spaces.iconSize,
                    color = iconColor
                )
            }

            VendorProductsGalleryVendorName(
                productsGalleryVendorName = vendorName,
                productsGalleryVendorNameColor = vendorNameColor
            )
        }
    }
}

@Composable
private fun VendorProductsGalleryThumbnailImage(
    spaces: GallerySpaces,
    thumbnailImage: String
) {
    // The same shape is used for both clip and border, so the outline follows the rounded corners
    // of the clipped image.
    val shape = RoundedCornerShape(spaces.cornerRadius)
    // A null contentDescription marks the thumbnail as decorative for accessibility services,
    // since the title and vendor name already carry the text.
    Image(
        modifier = Modifier
            .size(spaces.mlg)
            .clip(
                shape = shape
            )
            .border(
                width = spaces.borderWidth,
                color = spaces.borderColor,
                shape = shape
            ),
        painter = rememberAsyncImagePainter(
            thumbnailImage
        ),
        contentDescription = null,
    )
}

@Composable
private fun VendorProductsGalleryTitle(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color
) {
    // One line with ellipsis keeps the header height fixed however long the title is.
    FenixText(
        modifier = modifier,
        text = title,
        typography = VendorProductsGalleryFonts.title.typography,
        color = titleColor,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun VendorProductsGalleryVendorName(
    productsGalleryVendorName: String,
    productsGalleryVendorNameColor: Color
) {
    // No maxLines or overflow is passed, so line limits are left to FenixText's defaults, unlike
    // the title.
    FenixText(
        text = productsGalleryVendorName,
        typography = VendorProductsGalleryFonts.subtitle.typography,
        color = productsGalleryVendorNameColor
    )
}
