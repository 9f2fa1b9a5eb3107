/*
 * Builds the shop detail header in Jetpack Compose: a cropped cover image with a tinted overlay, a
 * row of back, favorite and menu buttons, a shop logo thumbnail that overlaps the image edge, the
 * partner name and rating block, and an occasion section. ShopDetailHeader places these children
 * in a ConstraintLayout whose ConstraintSet finds them by the string ids at the bottom of the
 * file, so each child's layoutId must match one of those constants. Data flows down from
 * DetailHeaderInfo and UiOccasionInfo, and each user action goes back out through a callback
 * parameter. The only state held here is the remembered ConstraintSet.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.food_x.presentation.shopdetail.uimodels.UiOccasionInfo
import favorite.FavoriteState
import insets.insetsPadding
import com.renretix.R
import com.renretix.fenix_foundation.foundations.styles.ThumbnailStyle

/**
 * Shows a small icon and a caption side by side in secondary colors; any click handling or width
 * comes from the caller's modifier.
 */
@Composable
fun FeaturedTag(
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        FenixIcon(
            icon = LocalIconTheme.current.icon_brandpedidosya_filled,
            size = LocalSizingTheme.current.iconSizeSmall,
            color = LocalColorTheme.current.iconColorSecondary,
        )
        FenixText(
            text = stringResource(R.string.fsxShopDetail_header_destacado),
            style = LocalTypographyTheme.current.textHighlightMedium,
            textColor = LocalColorTheme.current.textColorSecondary
        )
    }
}

/**
 * Every click callback is handed unchanged to the child that owns the control, and endTrace runs
 * once when the header first enters composition.
 */
@Suppress("LongParameterList")
@Composable
fun ShopDetailHeader(
    modifier: Modifier = Modifier,
    headerImagePainter: Painter,
    thumbnailImagePainter: Painter,
    detailHeaderInfo: DetailHeaderInfo,
    occasionInfo: UiOccasionInfo,
    onBackClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onThreeDotsClick: () -> Unit,
    onPartnerInfoClicked: () -> Unit,
    onShopLogoClicked: () -> Unit,
    onReviewInfoClicked: () -> Unit,
    endTrace: () -> Unit,
    onPickUpButtonClicked: () -> Unit,
    onDeliveryButtonClicked: () -> Unit,
    onPreOrderClick: () -> Unit,
    onMapClick: () -> Unit,
    onOnlinePaymentTooltipShown: () -> Unit = {},
) {
    val closedTitleTopPadding = LocalSizingTheme.current.spacingComponentLarge
    // Keyed on the theme spacing, so the ConstraintSet is rebuilt only when that padding value
    // changes, not on every recomposition.
    val constraints = remember(closedTitleTopPadding) {
        ConstraintSet {
            val headerImage = createRefFor(HEADER_IMAGE)
            val actionRow = createRefFor(ACTION_ROW)
            val thumbnailImage = createRefFor(THUMBNAIL_IMAGE)
            val closedTitle = createRefFor(CLOSED_TITLE)
            val partnerInfo = createRefFor(PARTNER_INFO)
            // This local reference shadows the occasionInfo parameter inside the builder lambda,
            // so here the name means the layout reference, not the UI model.
            val occasionInfo = createRefFor(OCCASION_INFO)

            constrain(headerImage) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            // Pinned to the same top and edges as the header image, so the action row sits over
            // the image rather than below it.
            constrain(actionRow) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            constrain(thumbnailImage) {
                // The negative margin moves the thumbnail's bottom 16dp past the bottom of the
                // header image, so the logo straddles the image edge.
                bottom.linkTo(headerImage.bottom, -16.dp)
                start.linkTo(parent.start, 16.dp)
            }
            constrain(closedTitle) {
                // The action row also starts at the parent top, so this title lands over the
                // image, a theme spacing below the buttons.
                top.linkTo(actionRow.bottom, closedTitleTopPadding)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            constrain(partnerInfo) {
                top.linkTo(headerImage.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            // Chained under partner info and tied to the parent bottom, so the occasion section
            // closes the header's vertical chain.
            constrain(occasionInfo) {
                top.linkTo(partnerInfo.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        }
    }

    val overlayColor = LocalColorTheme.current.colorNavy90
    // Gradient over the image while the shop is open, flat overlay when a closed title is shown
    val headerImageModifier = with(overlayColor) {
        // Inside with(overlayColor), the bare copy calls below copy the overlay color with a new
        // alpha.
        if (detailHeaderInfo.closedTitle == null) {
            Modifier
                .drawWithCache {
                    // The gradient runs from the overlay color at 0.4 alpha at the top to fully
                    // transparent at the bottom; drawWithCache builds the brush once per size, not
                    // on every draw.
                    val gradientBrush = Brush.verticalGradient(
                        listOf(
                            copy(alpha = VERTICAL_GRADIENT_ALPHA_VALUE),
                            copy(alpha = VERTICAL_GRADIENT_ALPHA_NULL_VALUE),
                        ),
                    )
                    onDrawWithContent {
                        // The content is drawn first so the gradient rectangle covers the image
                        // instead of sitting under it.
                        drawContent()
                        drawRect(gradientBrush)
                    }
                }
        } else {
            Modifier
                .drawWithCache {
                    onDrawWithContent {
                        drawContent()
                        // A flat 0.6 alpha layer over the whole image, used when a closed title is
                        // shown on top of it.
                        drawRect(overlayColor.copy(alpha = OVERLAY_ALPHA_MEDIUM))
                    }
                }
        }
    }

    ConstraintLayout(
        modifier = modifier,
        constraintSet = constraints
    ) {
        // Emitted first, so children emitted later in this layout draw above the image where they
        // overlap.
        Image(
            modifier = Modifier
                .height(SHOP_HEADER_HEIGHT.dp)
                .layoutId(HEADER_IMAGE)
                .then(headerImageModifier),
            painter = headerImagePainter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
        if (detailHeaderInfo.closedTitle != null) {
            FenixText(
                modifier = Modifier.layoutId(CLOSED_TITLE),
                text = detailHeaderInfo.closedTitle,
                style = LocalTypographyTheme.current.textTitleMedium,
                textColor = LocalColorTheme.current.textColorInverted,
            )
        }
        // Horizontal padding is applied before insetsPadding, and the layout id is set last on the
        // chain.
        ActionBar(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .insetsPadding()
                .layoutId(ACTION_ROW),
            uiFavState = detailHeaderInfo.uiFavState,
            onBackClick = onBackClick,
            onFavoriteClick = onFavoriteClick,
            onThreeDotsClick = onThreeDotsClick,
        )

        PartnerInfo(
            modifier = Modifier
                .fillMaxWidth(1f)
                .layoutId(PARTNER_INFO),
            featured = detailHeaderInfo.featured,
            partnerName = detailHeaderInfo.partnerName,
            showNewTag = detailHeaderInfo.showNewTag,
            rating = detailHeaderInfo.rating,
            showReadReviews = detailHeaderInfo.showReadReviews,
            onPartnerInfoClicked = onPartnerInfoClicked,
            onReviewInfoClicked = onReviewInfoClicked
        )
        // Only the Available and Loading states emit a child with the occasion id; any other state
        // draws nothing in that slot.
        when (occasionInfo) {
            is UiOccasionInfo.Available -> OccasionInfo(
                modifier = Modifier
                    .layoutId(OCCASION_INFO),
                occasionInfo = occasionInfo,
                onDeliveryButtonClicked = onDeliveryButtonClicked,
                onPickUpButtonClicked = onPickUpButtonClicked,
                onPreOrderClick = onPreOrderClick,
                onMapClick = onMapClick,
                onOnlinePaymentTooltipShown = onOnlinePaymentTooltipShown
            )

            is UiOccasionInfo.Loading -> OccasionInfoSkeleton(
                modifier = Modifier
                    .layoutId(OCCASION_INFO)
            )

            else -> Unit
        }
        // Emitted after the image and partner info, so the logo draws over them where the negative
        // margin makes it overlap.
        FenixThumbnail(
            style = ThumbnailStyle.current,
            size = ThumbnailImageSizes.medium,
            image = thumbnailImagePainter,
            modifier = Modifier
                .layoutId(THUMBNAIL_IMAGE)
                .clickable { onShopLogoClicked.invoke() },
        )
        // A constant key means the effect starts once on entering composition and is not restarted
        // by recomposition; it runs again only if the header leaves and re-enters composition.
        LaunchedEffect(key1 = true) {
            endTrace.invoke()
        }
    }
}

@Composable
fun ActionBar(
    modifier: Modifier = Modifier,
    uiFavState: FavoriteState,
    onBackClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onThreeDotsClick: () -> Unit
) {
    Row(
        modifier = modifier
    ) {
        // The weighted spacer after the back button takes all free width, pushing the favorite and
        // menu buttons to the right edge.
        FenixIconButton(
            icon = LocalIconTheme.current.icon_chevronleft_outline,
            style = IconButtonStyle.current,
            onClick = onBackClick,
        )
        Spacer(modifier = Modifier.weight(1f))
        // Hidden removes the favorite button entirely, Favorite shows the filled icon, and any
        // other state shows the outline icon, all wired to the same callback.
        when (uiFavState) {
            is FavoriteState.Hidden -> Unit
            else -> {
                val icon = if (uiFavState is FavoriteState.Favorite) {
                    LocalIconTheme.current.icon_favorite_filled
                } else {
                    LocalIconTheme.current.icon_favorite_outline
                }
                FenixIconButton(
                    icon = icon,
                    style = IconButtonStyle.current,
                    onClick = onFavoriteClick,
                )
            }
        }

        // This 4dp gap stays even when the favorite button is hidden, so the menu button keeps the
        // same spacing from the right-hand group.
        Spacer(
            modifier = Modifier
                .width(4.dp)
        )
        FenixIconButton(
            icon = LocalIconTheme.current.icon_threedots_filled,
            style = IconButtonStyle.current,
            onClick = onThreeDotsClick,
        )
    }
}

/**
 * Lays out an optional featured tag, the partner name, and a review row; the tag and name call
 * onPartnerInfoClicked, the review row calls onReviewInfoClicked.
 */
@Composable
fun PartnerInfo(
    modifier: Modifier = Modifier,
    featured: Boolean,
    partnerName: String,
    showNewTag: Boolean,
    rating: String?,
    showReadReviews: Boolean,
    onPartnerInfoClicked: () -> Unit,
    onReviewInfoClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(horizontal = LocalSizingTheme.current.spacingComponentXlarge, vertical = 0.dp)
    ) {
        // Two spacers stacked, so the top gap is the sum of the 2xlarge and large spacing values.
        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponent2xlarge))
        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentLarge))
        if (featured) {
            FeaturedTag(modifier = Modifier.fillMaxWidth(1f).clickable { onPartnerInfoClicked() })
        }
        // Held to one line, so a long shop name ends in an ellipsis instead of wrapping.
        FenixText(
            modifier = Modifier.fillMaxWidth(1f).clickable { onPartnerInfoClicked() },
            text = partnerName,
            style = LocalTypographyTheme.current.textTitleMedium,
            textColor = LocalColorTheme.current.textColorPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentMedium))
        // The click target spans the full width even if nothing inside it shows: no new tag, a
        // null rating and no review link give an empty clickable row.
        Row(
            modifier = Modifier.fillMaxWidth(1f).clickable { onReviewInfoClicked() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showNewTag) {
                FenixTag(
                    text = stringResource(R.string.fsxShopDetail_header_nuevo),
                    style = TagStyle.State.loud
                )
                Spacer(
                    modifier = Modifier.width(LocalSizingTheme.current.spacingComponentSmall)
                )
            }
            // A null rating drops the star, the value and the spacer after it together, so no
            // stray gap is left before the review link.
            rating?.let {
                FenixIcon(
                    icon = LocalIconTheme.current.icon_rating_filled,
                    size = LocalSizingTheme.current.iconSizeSmall,
                    color = LocalColorTheme.current.iconColorCommunicationRating,
                )
                Spacer(
                    modifier = Modifier.width(LocalSizingTheme.current.spacingComponentXsmall)
                )
                FenixText(
                    text = it,
                    style = LocalTypographyTheme.current.textHighlightMedium,
                    textColor = LocalColorTheme.current.textColorPrimary,
                )
                Spacer(
                    modifier = Modifier.width(LocalSizingTheme.current.spacingComponentSmall)
                )
            }
            // The review link is plain underlined text; the click comes from the enclosing row,
            // not from this text.
            if (showReadReviews) {
                FenixText(
                    text = stringResource(R.string.fsxShopDetail_header_leerOpiniones),
                    style = LocalTypographyTheme.current.textUtilityUnderlineMedium,
                    textColor = LocalColorTheme.current.textColorPrimary
                )
            }
        }
    }
}

/**
 * Each id is used twice, once in createRefFor and once in a child's layoutId, so renaming one side
 * breaks that child's placement.
 */
private const val ACTION_ROW = "action_row"
private const val CLOSED_TITLE = "closed_title"
private const val HEADER_IMAGE = "header_image"
private const val OCCASION_INFO = "occasion_info"
private const val PARTNER_INFO = "partner_info"
private const val THUMBNAIL_IMAGE = "thumbnail_image"

/**
 * Stored as a plain number and turned into dp where the image height is set.
 */
private const val SHOP_HEADER_HEIGHT = 175
/**
 * Alpha at the top of the open-shop gradient.
 */
private const val VERTICAL_GRADIENT_ALPHA_VALUE = 0.4f
/**
 * Alpha at the bottom of the gradient, fully transparent, so the image shows unshaded at its lower
 * edge.
 */
private const val VERTICAL_GRADIENT_ALPHA_NULL_VALUE = 0f
/**
 * Alpha of the flat overlay used when a closed title is shown.
 */
private const val OVERLAY_ALPHA_MEDIUM = 0.6f
