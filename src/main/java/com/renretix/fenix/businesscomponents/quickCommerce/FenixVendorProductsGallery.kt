/*
 * Renders a vendor product strip: a clickable header above a horizontally scrolling row of items.
 * The header shows a thumbnail, a one-line title with a chevron, and the vendor name. The row's
 * items come from the caller's LazyListScope block. The public composable reads one token set and
 * passes it to the private header, thumbnail, title and vendor-name composables, so all of them
 * share the same sizes and spacing. It also watches the row's scroll state and calls a callback
 * once, when scrolling first starts.
 */
package com.renretix.fenix.businesscomponents.quickCommerce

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.componentproperties.VendorProductsGalleryFonts
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * The caller supplies the row items through content and may pass its own lazyListState to observe
 * or drive scrolling. onClick is wired only to the header, not to the row or its items.
 */
@Composable
fun FenixVendorProductsGallery(
    title: String,
    titleColor: Color,
    iconColor: Color,
    vendorName: String,
    vendorNameColor: Color,
    thumbnailImage: String,
    backgroundColor: Color? = null,
    lazyListState: LazyListState = rememberLazyListState(),
    onFirstScrollingHappened: () -> Unit = {},
    onClick: () -> Unit,
    content: LazyListScope.() -> Unit
) {
    // This token set is read here and handed down to each child composable, so the paddings,
    // spacings and sizes used below all come from one source.
    val galleryVar: VendorProductsGalleryTokens = VendorProductsGalleryTokens.current()

    // Both modifiers depend on backgroundColor. With null, the column gets neither a background
    // nor vertical padding. With a colour, the background comes before the padding, so the colour
    // also fills the padded band above and below.
    Column(
        modifier = (backgroundColor?.let { Modifier.background(it) } ?: Modifier)
            .then(backgroundColor?.let { Modifier.padding(vertical = galleryVar.padding) } ?: Modifier),
        verticalArrangement = Arrangement.spacedBy(galleryVar.sectionSpacing)
    ) {
        // Horizontal padding is applied before clickable, so the tap target excludes the side
        // insets. A null indication means no ripple or highlight appears on tap.
        VendorProductsGalleryHeader(
            modifier = Modifier
                .padding(
                    start = galleryVar.padding,
                    end = galleryVar.padding
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            galleryVar = galleryVar,
            thumbnailImage = thumbnailImage,
            title = title,
            titleColor = titleColor,
            iconColor = iconColor,
            vendorName = vendorName,
            vendorNameColor = vendorNameColor
        )
        // contentPadding is used instead of padding so items can scroll out to the edges. At rest,
        // the first and last items are still inset by the same padding as the header.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            state = lazyListState,
            contentPadding = PaddingValues(
                start = galleryVar.padding,
                end = galleryVar.padding
            ),
            horizontalArrangement = Arrangement.spacedBy(galleryVar.itemSpacing),
            content = content
        )
        // rememberSaveable keeps this flag across configuration changes and saved-state
        // restoration, so the callback is not fired again after, for example, a rotation.
        val isFirstScrollHappened = rememberSaveable { mutableStateOf(false) }
        // The effect reads the newest lambda through this state, so a caller passing a fresh
        // lambda on each recomposition does not restart the effect.
        val currentOnFirstScrollingHappened = rememberUpdatedState(onFirstScrollingHappened)
        // Notifies only once, the first time the gallery starts scrolling.
        LaunchedEffect(key1 = lazyListState) {
            // Each time isScrollInProgress changes, the flow emits it. distinctUntilChanged drops
            // repeats, and filter keeps only true values, so one item arrives per scroll start.
            snapshotFlow {
                lazyListState.isScrollInProgress
            }
                .distinctUntilChanged()
                .filter { it }
                .collect {
                    // Only the first scroll start passes this check. If a different lazyListState
                    // is passed, the effect restarts, but the saved flag still blocks a second
                    // call.
                    if (!isFirstScrollHappened.value) {
                        currentOnFirstScrollingHappened.value.invoke()
                        isFirstScrollHappened.value = true
                    }
                }
        }
    }
}

@Composable
private fun VendorProductsGalleryHeader(
    modifier: Modifier,
    galleryVar: VendorProductsGalleryTokens,
    thumbnailImage: String,
    title: String,
    titleColor: Color,
    iconColor: Color,
    vendorName: String,
    vendorNameColor: Color
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(galleryVar.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        VendorProductsGalleryThumbnailImage(
            galleryVar = galleryVar,
            thumbnailImage = thumbnailImage
        )
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(galleryVar.textSpacing)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(galleryVar.titleSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title the width left over after the chevron. A long title
                // is then cut with an ellipsis instead of pushing the icon out of the row.
                VendorProductsGalleryTitle(
                    modifier = Modifier
                        .weight(1f),
                    title = title,
                    color = titleColor
                )
                FenixIcon(
                    Modifier,
                    getFenixIconTheme().icon_chevronright_outline,
                    galleryVar.iconSize,
                    iconColor
                )
            }
            VendorProductsGalleryVendorName(
                subtitle = vendorName,
                color = vendorNameColor
            )
        }
    }
}

@Composable
private fun VendorProductsGalleryThumbnailImage(
    galleryVar: VendorProductsGalleryTokens,
    thumbnailImage: String
) {
    // One shape is shared by clip and border so the border follows the same rounded corners as the
    // clipped image.
    val shape = RoundedCornerShape(galleryVar.thumbnailCornerRadius)
    Image(
        painter = rememberAsyncImagePainter(thumbnailImage),
        contentDescription = null,
        modifier = Modifier
            .size(galleryVar.thumbnailSize)
            .clip(shape)
            .border(
                width = galleryVar.borderWidth,
                color = galleryVar.borderColor,
                shape = shape
            )
    )
}

@Composable
private fun VendorProductsGalleryTitle(
    modifier: Modifier = Modifier,
    title: String,
    color: Color
) {
    // Limiting the title to one line with an ellipsis keeps the header height steady whatever the
    // title length.
    FenixText(
        modifier = modifier,
        text = title,
        typography = VendorProductsGalleryFonts.title.typography,
        color = color,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun VendorProductsGalleryVendorName(
    subtitle: String,
    color: Color
) {
    // Unlike the title, no line limit or overflow is passed here, so the vendor name uses whatever
    // FenixText does by default.
    FenixText(
        text = subtitle,
        typography = VendorProductsGalleryFonts.subtitle.typography,
        color = color
    )
}
