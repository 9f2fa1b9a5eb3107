/*
 * Renders a bottom sheet with a review summary snippet, a horizontal carousel of product cards and
 * a call-to-action button, and reports when it is shown and where the carousel settles.
 * SingleReviewBottomSheetContent composes nothing when showError is set, and only an empty column
 * when the state is not Success. Otherwise it stacks BottomSheetHeader, the snippet, the carousel
 * and the button in one column. The only state it keeps is the carousel's scroll state, which is
 * shared by the carousel and the effect that reports swipes; all data and events pass through
 * parameters.
 */
package com.renretix.food_x.presentation.singlereview.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.businesscomponents.FenixSnippet
import com.renretix.fenix.businesscomponents.FenixSnippetBadge
import com.renretix.fenix.businesscomponents.growth.productCardS.FenixProductCardS
import com.renretix.fenix.businesscomponents.growth.productCardS.ProductCardSModel
import com.renretix.fenix.organisms.FenixCarousel
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.food_x.R
import com.renretix.food_x.infrastructure.dtos.reviews.Item
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import reviewstate.ReviewUiState
import snippetstyle.FenixSnippetStyle

@Composable
internal fun SingleReviewBottomSheetContent(
    showError: Boolean,
    reviewInfo: ReviewUiState,
    reviewCardWidth: Dp,
    getImageUrl: (String) -> String,
    onCtaClick: () -> Unit,
    onDismiss: () -> Unit,
    onCardClick: (reviewDto: Item, index: Int) -> Unit,
    onSwimlaneShown: () -> Unit,
    onSwimlaneSwipe: (index: Int) -> Unit,
) {
    // Returning before the Column means nothing is composed and neither effect launches, so
    // showError wins even when reviewInfo is Success.
    if (showError) return
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Any state other than Success leaves the Column empty, with no header and no dismiss
        // control.
        if (reviewInfo is ReviewUiState.Success) {
            val review = reviewInfo.review
            // Remembered so the scroll position survives recomposition; the swipe-reporting effect
            // below reads the same instance.
            val carouselState = rememberLazyListState()

            BottomSheetHeader(onDismiss = { onDismiss() })

            val borderWidth = LocalSizingTheme.current.borderWidthNone
            val borderColor = LocalColorTheme.current.shapeColorStrokeActionFocusedInverted
            // An empty badgeText yields a null badge, so the trophy badge appears only when there
            // is text to show.
            FenixSnippet(
                title = review.title,
                subtitle = review.subtitle,
                description = review.description,
                count = review.count,
                badge = review.badgeText.let { text -> if (text.isNotEmpty()) FenixSnippetBadge(text, FenixIconTheme.icon_trophy_filled) else null },
                style = FenixSnippetStyle(
                    FenixSizingTheme.spacingComponentLarge,
                    FenixSizingTheme.spacingComponent2xlarge,
                    FenixSizingTheme.spacingComponentLarge,
                    FenixSizingTheme.spacingComponentMedium,
                    FenixColorTheme.shapeColorBackgroundPrimary,
                    borderColor,
                    borderWidth,
                    FenixSizingTheme.borderRadiusDefault,
                    FenixShadowTheme.shadowLow,
                ),
            )

            // Each review item becomes exactly one lazy item holding a card and its spacer, so
            // indices from the carousel layout match positions in review.items and the index given
            // to onCardClick.
            FenixCarousel(
                carouselState = carouselState,
                carouselContent = {
                    review.items.forEachIndexed { index, reviewItemInfo ->
                        item {
                            FenixProductCardS(
                                modifier = Modifier
                                    .requiredWidth(reviewCardWidth),
                                model = ProductCardSModel(
                                    reviewItemInfo.name,
                                    getImageUrl(reviewItemInfo.image.orEmpty()),
                                    reviewItemInfo.isEnabled,
                                    null,
                                    ProductCardSModel.ProductCardSPrice(
                                        actualPrice = "${reviewItemInfo.price.currency} ${reviewItemInfo.price.amount}",
                                        strikeThroughPrice = reviewItemInfo.price.originalAmount.orEmpty(),
                                    ),
                                    null,
                                ),
                                onClick = { onCardClick(reviewItemInfo, index) },
                            )
                            // The spacer sits inside the lazy item, so it scrolls with its card
                            // and also follows the last card.
                            Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentMedium))
                        }
                    }
                },
            )

            // Reports the first visible card once the carousel stops scrolling.
            LaunchedEffect(review, carouselState) {
                // Emits null while scrolling and the first visible index once scrolling stops;
                // nulls are dropped, and repeats are collapsed. For example, settling on index 2,
                // scrolling, and settling on 2 again reports 2 only once. Before the first layout
                // no items are visible, so nothing is emitted; after layout, index 0 is reported.
                // A new review restarts the collector, so the same index can be reported again.
                snapshotFlow {
                    val firstVisibleIndex = carouselState.layoutInfo.visibleItemsInfo.firstOrNull()?.index
                    if (carouselState.isScrollInProgress) {
                        null
                    } else {
                        firstVisibleIndex
                    }
                }.filterNotNull()
                    .distinctUntilChanged()
                    .collect { index ->
                        onSwimlaneSwipe(index)
                    }
            }

            FenixButton(
                text = stringResource(id = R.string.fsxShopDetail_bottomsheet_reviews_cta),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalSizingTheme.current.spacingComponentXlarge),
                size = FenixSizingTheme.fillParent,
                onClick = { onCtaClick() },
                style = ButtonStyle.default(),
            )

            Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentXlarge))

            // Keyed on Unit, this runs once per entry into composition. If showError turns on or
            // the state leaves Success, the effect is disposed, and a later return to Success
            // calls onSwimlaneShown again.
            LaunchedEffect(Unit) {
                onSwimlaneShown()
            }
        }
    }
}

@Composable
fun BottomSheetHeader(
    onDismiss: () -> Unit,
) {
    // The Box layers the close icon over the full-width title row, so the title stays centred
    // across the whole width whatever the icon's size.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The clip comes after the padding, so the rounded top corners apply to the inset area
        // inside the horizontal padding; the row's 48dp height sets the Box height that the icon
        // is centred against.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(48.dp)
                .padding(horizontal = LocalSizingTheme.current.spacingComponentMedium)
                .clip(RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            FenixText(
                text = stringResource(id = R.string.fsxShopDetail_bottomsheet_reviews_title),
                style = LocalTypographyTheme.current.textTitleSmall,
                color = LocalColorTheme.current.textColorPrimary,
                textAlign = TextAlign.Center,
            )
        }
        // The size is set before the padding, so the horizontal padding is taken from inside the
        // 40dp box, and the clickable applies only to the inner area. The align call places the
        // icon at the Box's end, vertically centred on the row.
        FenixIcon(
            modifier = Modifier
                .size(40.dp)
                .padding(
                    horizontal = LocalSizingTheme.current.spacingComponentMedium,
                )
                .clickable { onDismiss() }
                .align(Alignment.CenterEnd),
            icon = FenixIconTheme.icon_close_outline,
            size = FenixSizingTheme.iconSizeMedium,
            color = FenixColorTheme.iconColorPrimary,
            contentDescription = null,
        )
    }
}
