/*
 * Renders a shop's incentive cards inside a coloured, padded full-width box and reports shows,
 * clicks and scroll stops to the caller through callbacks. IncentivesCards chooses a layout from
 * the number of items: one wide card, two cards sharing a row, or a horizontally scrolling row for
 * any other count. ToFenixCard draws each card with the Fenix card composable that matches the
 * item's subtype and passes the card's list index back with every click. The only state is the
 * LazyListState, which the caller may supply to keep or observe the scroll position.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.renretix.fenix.businesscomponents.food.FenixIncentiveVoucherCard
import com.renretix.fenix.businesscomponents.food.FenixIncentivesPlusCard
import com.renretix.fenix.businesscomponents.food.FenixIncentivesPromotionCard
import com.renretix.fenix.businesscomponents.food.FenixIncentivesPromotionIcon
import com.renretix.fenix.businesscomponents.food.Grid
import com.renretix.fenix.utils.spanWidth
import com.renretix.fenix_foundation.foundations.componentproperties.IncentivePlusCardSizes
import com.renretix.fenix_foundation.foundations.componentproperties.IncentivePromotionCardSizes
import com.renretix.fenix_foundation.foundations.componentproperties.IncentiveVoucherCardSizes
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconThemeExtension
import com.renretix.fenix.organisms.DeliveryInfoModel
import incentives.HomeAddressIdUseCase
import kotlinx.coroutines.flow.filterNotNull
import localization.stringOf
import com.renretix.R

/**
 * Every callback defaults to a no-op, so callers pass only the events they track. lazyListState is
 * read only in the scrolling layout, so with one or two items a caller-supplied state is never
 * attached to a list.
 */
@Composable
fun IncentivesCards(
    modifier: Modifier = Modifier,
    uiIncentives: HomeAddressIdUseCase,
    onIncentiveCardsShow: () -> Unit = {},
    onIncentiveCardClicked: (DeliveryInfoModel, DeliveryInfoModel.Action, Int) -> Unit = { _, _, _ -> },
    onIncentiveCardsSwipe: (Int) -> Unit = {},
    lazyListState: LazyListState = rememberLazyListState()
) {
    // Caller modifiers come first, so any padding they add sits outside the background, while the
    // theme padding after the background insets the cards inside the coloured area.
    Box(
        modifier = modifier.background(LocalColorTheme.current.shapeColorSurfaceActionOncontentHover).fillMaxWidth()
            .padding(LocalSizingTheme.current.spacingComponentLarge)
    ) {
        when (uiIncentives) {
            is HomeAddressIdUseCase.Items -> {
                // A single item spans 12 grid columns at large size, and two items each get 6
                // columns in a fixed row. Every other count, including 0 and anything from 3 up,
                // goes to the scrolling row at 5 columns per card.
                when (uiIncentives.items.size) {
                    1 -> {
                        // The lone card always reports position 0 and is the only large card, so
                        // its Surface keeps the height of its content instead of the fixed 76dp.
                        ToFenixCard(
                            item = uiIncentives.items.first(),
                            modifier = Modifier.width(
                                spanWidth(Grid.standard(), 12, LocalConfiguration.current.screenWidthDp.dp)
                            ),
                            isLarge = true,
                            onIncentiveCardClicked = onIncentiveCardClicked,
                            position = 0
                        )
                    }

                    2 -> {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(
                                LocalSizingTheme.current.spacingComponentLarge
                            )
                        ) {
                            // Clicks report the forEachIndexed index, so the two cards are
                            // positions 0 and 1.
                            uiIncentives.items.forEachIndexed { index, item ->
                                ToFenixCard(
                                    item = item,
                                    modifier = Modifier.weight(1f).width(
                                        spanWidth(Grid.standard(), 6, LocalConfiguration.current.screenWidthDp.dp)
                                    ),
                                    isLarge = false,
                                    onIncentiveCardClicked = onIncentiveCardClicked,
                                    position = index
                                )
                            }
                        }
                    }

                    else -> {
                        // For an empty list this row lays out nothing, and the snapshot lambda
                        // below only yields null.
                        LazyRow(
                            state = lazyListState,
                            horizontalArrangement = Arrangement.spacedBy(
                                LocalSizingTheme.current.spacingComponentLarge
                            )
                        ) {
                            itemsIndexed(uiIncentives.items) { index, item ->
                                ToFenixCard(
                                    item = item,
                                    modifier = Modifier.width(
                                        spanWidth(Grid.standard(), 5, LocalConfiguration.current.screenWidthDp.dp)
                                    ),
                                    isLarge = false,
                                    onIncentiveCardClicked = onIncentiveCardClicked,
                                    position = index
                                )
                            }
                        }
                        // Keyed on the incentives and the list state, so the collector
                        // restarts only when either changes. It sits beside the row, not in
                        // its item block, so one copy runs and a stop is reported once.
                        LaunchedEffect(uiIncentives, lazyListState) {
                            // Reports the last visible card once scrolling has stopped
                            kotlinx.coroutines.flow.a_2.g(
                                ps2.f_2(
                                    snapshotFlow {
                                        // snapshotFlow re-runs this block whenever the layout info
                                        // or the scroll flag it reads changes, and it emits only
                                        // when the result differs from the previous one.
                                        val lastVisible = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                                        // While a scroll is in progress the value is null, and
                                        // filterNotNull drops it. When scrolling stops, the last
                                        // visible index comes through. For example, stopping with
                                        // cards 0 to 2 visible gives 2, scrolling again gives
                                        // null, and stopping on the same cards gives 2 again
                                        // because the previous value was null.
                                        if(!lazyListState.isScrollInProgress) lastVisible else null
                                    }
                                        .filterNotNull()
                                )
                            )
                                .collect { index ->
                                    onIncentiveCardsSwipe.invoke(index)
                                }
                        }
                    }
                }
            }

            // Nothing is drawn here, but the Box with its background and padding still shows.
            HomeAddressIdUseCase.HomeAddressIdResult -> {}
        }

        // Because the effect is keyed on Unit, the show callback runs once when this composable
        // enters composition and not again when uiIncentives changes. It sits outside the when, so
        // it also fires for HomeAddressIdResult.
        LaunchedEffect(Unit) {
            onIncentiveCardsShow.invoke()
        }
    }
}

/**
 * Draws one incentive in the large or medium size that isLarge selects, and hands position back
 * unchanged with each click.
 */
@Composable
fun ToFenixCard(
    item: DeliveryInfoModel,
    modifier: Modifier = Modifier,
    isLarge: Boolean = false,
    onIncentiveCardClicked: (DeliveryInfoModel, DeliveryInfoModel.Action, Int) -> Unit = { _, _, _ -> },
    position: Int,
) {

    // Every card is clickable, but a click is forwarded only when the item has an action. The
    // non-null action is passed along so the caller need not unwrap it again. A card without an
    // action ignores the click.
    val mModifier = modifier.clickable {
        item.action?.let {
            onIncentiveCardClicked.invoke(item, it, position)
        }
    }
    // A medium card is fixed at 76dp tall whatever its content, while the large card takes the
    // height of its content.
    Surface(
        modifier = if (!isLarge) {
            mModifier.height(76.dp)
        } else {
            mModifier
        },
        color = Color.Transparent,
        elevation = 4.dp
    ) {
        // Each subtype picks its own size set from isLarge. Only the promotion card uses the
        // item's footer, which it shows as the deadline.
        when (item) {
            is DeliveryInfoModel.Plus -> FenixIncentivesPlusCard(
                plusCardSizes = if (isLarge) IncentivePlusCardSizes.large else IncentivePlusCardSizes.medium,
                title = item.title,
                subtitle = item.subtitle,
                badgeAndroid = item.badge
            )

            is DeliveryInfoModel.Promotion -> FenixIncentivesPromotionCard(
                promotionCardSizes = if (isLarge) IncentivePromotionCardSizes.large else IncentivePromotionCardSizes.medium,
                icon = when {
                    // The icon follows a fixed order: a resource icon wins over an image URL, and
                    // only when both are null does the card fall back to the filled discount icon.
                    item.icon != null -> FenixIncentivesPromotionIcon.IconResource(item.icon)
                    // The remote image is loaded through Coil and cropped to fill the thumbnail.
                    item.imageUrl != null -> FenixIncentivesPromotionIcon.Thumbnail(
                        painter = rememberAsyncImagePainter(item.imageUrl, contentScale = ContentScale.Crop),
                    )

                    else -> FenixIncentivesPromotionIcon.IconResource(FenixIconThemeExtension.icon_discount_filled.icon)
                },
                label = item.title,
                description = item.subtitle,
                deadline = item.footer
            )

            is DeliveryInfoModel.Voucher -> FenixIncentiveVoucherCard(
                code = item.voucherCode,
                label = stringOf(LocalContext.current, R.string.fsxShopDetail_incentives_voucher_label),
                description = item.subtitle,
                sizes = if (isLarge) IncentiveVoucherCardSizes.large else IncentiveVoucherCardSizes.medium
            )
        }
    }
}
