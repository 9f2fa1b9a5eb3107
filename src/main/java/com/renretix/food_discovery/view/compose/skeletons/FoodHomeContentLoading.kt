/*
 * Draws placeholder skeletons of the food home screen by stacking SkeletonBlock shapes sized from
 * theme sizing tokens. FoodHomeContentLoading stacks the top bar, quick filters, cuisine filters,
 * title row and vendor cards. FoodHomePartialLoading stacks only the title row and vendor cards.
 * Both read the color and sizing themes once and pass them down to the section composables. The
 * withVendorHeader flag passes straight through to VendorCardSection.
 */
package com.renretix.food_discovery.view.compose.skeletons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.R

@Composable
fun FoodHomeContentLoading(
    modifier: Modifier = Modifier,
    withVendorHeader: Boolean = true
) {
    // Themes are read here and passed as parameters, so the sections never read them from the
    // composition themselves; TitleSection is the one exception.
    val colorTheme = LocalColorTheme.current
    val sizingTheme = LocalSizingTheme.current
    // The caller's modifier is applied before the background, so any padding the caller adds sits
    // outside the painted area.
    Column(
        modifier = modifier
            .background(colorTheme.shapeColorBackgroundPrimary, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sections appear top to bottom in call order, and Arrangement.Top keeps them packed at
        // the top with no extra space between them.
        TopAppBarSection(colorTheme = colorTheme, sizingTheme = sizingTheme )
        QuickFilterSection(sizingTheme = sizingTheme)
        CuisineFilterSection(colorTheme = colorTheme, sizingTheme = sizingTheme )
        TitleSection(sizingTheme = sizingTheme)
        VendorCardSection(sizingTheme = sizingTheme, withVendorHeader = withVendorHeader)
    }
}

/**
 * Uses the same background and column setup as FoodHomeContentLoading but leaves out the top bar
 * and both filter rows.
 */
@Composable
fun FoodHomePartialLoading(
    modifier: Modifier = Modifier,
    withVendorHeader: Boolean = true
) {
    val colorTheme = LocalColorTheme.current
    val sizingTheme = LocalSizingTheme.current
    Column(
        modifier = modifier
            .background(colorTheme.shapeColorBackgroundPrimary, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleSection(sizingTheme = sizingTheme)
        VendorCardSection(sizingTheme = sizingTheme, withVendorHeader = withVendorHeader)
    }
}

@Composable
fun QuickFilterSection(sizingTheme: SizingTheme) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(sizingTheme.spacingComponentMedium),
        horizontalArrangement = Arrangement.spacedBy(sizingTheme.spacingComponentMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before width here, so it adds space around the block instead of shrinking
        // it. The gap to the next chip is therefore spacedBy plus this padding, so Medium is
        // counted twice.
        SkeletonBlock(Modifier
            .padding(horizontal = sizingTheme.spacingComponentMedium)
            .width(sizingTheme.shapeSizeAction18)
            .height(sizingTheme.shapeSizeAction05))
        // Width and height are set before the start padding. Each slot stays shapeSizeAction24
        // wide, and the padding is taken out of that width.
        repeat(5) {
            SkeletonBlock(
                Modifier
                    .width(sizingTheme.shapeSizeAction24)
                    .height(sizingTheme.shapeSizeAction07)
                    .padding(start = sizingTheme.spacingComponentSmall)
            )
        }
    }
}

@Composable
fun CuisineFilterSection(colorTheme: ColorTheme, sizingTheme: SizingTheme) {
    // The two padding calls stack: Xlarge on the start side and Medium above and below. Without
    // fillMaxWidth, the row is only as wide as its three cards.
    Row(
        modifier = Modifier
            .padding(start = sizingTheme.spacingComponentXlarge)
            .padding(vertical = sizingTheme.spacingComponentMedium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each card's end padding plus the Spacer after it gives a gap of twice
        // spacingComponentMedium between cards.
        repeat(3) {
            // The height is fixed before the border, so the outline has that exact height. The
            // card's width comes from its Column, which is the image block's width plus its start
            // and end padding.
            Box(
                modifier = Modifier
                    .padding(end = sizingTheme.spacingComponentMedium)
                    .height(sizingTheme.shapeSizeAction27)
                    .border(
                        width = sizingTheme.borderWidth01,
                        color = colorTheme.shapeColorStrokeActionEnabledDefault,
                        shape = RoundedCornerShape(sizingTheme.borderRadius03)
                    )
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The top padding with no bottom padding puts this image placeholder close to
                    // the border, leaving the space below it to the label block's padding.
                    SkeletonBlock(
                        Modifier
                            .padding(
                                start = sizingTheme.spacingComponentSmall,
                                top = sizingTheme.spacingComponentSmall,
                                end = sizingTheme.spacingComponentSmall)
                            .width(sizingTheme.shapeSizeAction24)
                            .height(sizingTheme.shapeSizeAction14)
                    )

                    // Its top and bottom padding give the gap under the image placeholder and the
                    // space down to the card's bottom edge.
                    SkeletonBlock(
                        Modifier
                            .padding(
                                top = sizingTheme.spacingComponentLarge,
                                bottom = sizingTheme.spacingComponentXlarge)
                            .width(sizingTheme.shapeSizeAction24)
                            .height(sizingTheme.shapeSizeAction04)
                    )

                }
            }
            Spacer(Modifier.width(sizingTheme.spacingComponentMedium))
        }

    }
}

@Composable
fun TitleSection(sizingTheme: SizingTheme) {
    // The top padding adds size02 on top of Xlarge, so there is more space above the title than on
    // the other sides. SpaceBetween pushes the title block to the start and the icon pair to the
    // end.
    Row(
        modifier = Modifier
            .padding(
                start = sizingTheme.spacingComponentXlarge,
                end = sizingTheme.spacingComponentXlarge,
                top = sizingTheme.spacingComponentXlarge + sizingTheme.size02,
                bottom = sizingTheme.spacingComponentXlarge
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SkeletonBlock(
            Modifier
                .width(sizingTheme.size25)
                .height(sizingTheme.size05)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            SkeletonBlock(Modifier.size(sizingTheme.size06))
            // This reads LocalColorTheme directly because TitleSection takes no color parameter.
            // The background comes after the size, so only the 1 dp by size06 strip is painted,
            // with Medium clear space on every side.
            Spacer(
                modifier = Modifier
                    .padding(sizingTheme.spacingComponentMedium)
                    .width(1.dp)
                    .height(sizingTheme.size06)
                    .background(LocalColorTheme.current.colorNavy20, shape = RectangleShape)
            )
            SkeletonBlock(Modifier.size(sizingTheme.size06))
        }

    }
}

@Composable
fun TopAppBarSection(colorTheme: ColorTheme, sizingTheme: SizingTheme) {
    Row(
        modifier = Modifier
            .padding(horizontal = sizingTheme.spacingComponentXlarge)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SkeletonBlock(
            Modifier
                .size(sizingTheme.shapeSizeAction06)
        )
        // The order sets the pill's width: outer Medium padding, border box, inner Small padding,
        // then 0.8 of what is left. Row measures children in order, so this gets the width left
        // after the first icon. For example, with 300 dp left, Medium 8 and Small 4, the content
        // is 0.8 × 276 = 220.8. The pill takes 244.8, and the last icon gets the remaining 55.2.
        Row(
            modifier = Modifier
                .padding(sizingTheme.spacingComponentMedium)
                .height(sizingTheme.shapeSizeAction11)
                .border(
                    width = sizingTheme.borderWidthThin,
                    color = colorTheme.colorNavy20,
                    shape = RoundedCornerShape(sizingTheme.borderRadiusDefault),
                )
                .padding(horizontal = sizingTheme.spacingComponentSmall)
                .fillMaxWidth(0.8F),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SkeletonBlock(
                Modifier
                    .padding(horizontal = sizingTheme.spacingComponentMedium)
                    .width(sizingTheme.size25)
                    .height(sizingTheme.size04)
            )

            SkeletonBlock(
                Modifier
                    .padding(horizontal = sizingTheme.spacingComponentMedium)
                    .size(sizingTheme.shapeSizeAction05)
            )
        }
        SkeletonBlock(
            Modifier
                .size(sizingTheme.shapeSizeAction06)
        )
    }
}

@Composable
fun VendorCardSection(sizingTheme: SizingTheme, withVendorHeader: Boolean) {
    // There is no wrapping container, so each of the six repeats puts its Column and separator
    // straight into the caller's Column, stacking them in order.
    repeat(6) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // When false, the header slot is dropped completely instead of kept as empty space, so
            // each card sits higher on the screen.
            if (withVendorHeader) {
                SkeletonBlock(
                    Modifier
                        .padding(horizontal = sizingTheme.spacingComponentXlarge)
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.food_home_vendor_header_height))
                )
            }
            Row(
                modifier = Modifier.padding(sizingTheme.spacingComponentXlarge),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SkeletonBlock(
                    modifier = Modifier
                        .padding(end = sizingTheme.spacingComponentMedium)
                        .size(sizingTheme.shapeSizeAction12)
                )

                // This Column gets the Row's width left after the square logo block. The first
                // line fills all of it, and the next two have fixed shorter widths, spaced by
                // spacing01.
                Column(verticalArrangement = Arrangement.spacedBy(sizingTheme.spacing01)) {
                    SkeletonBlock(Modifier.fillMaxWidth().height(sizingTheme.shapeSizeAction05))
                    SkeletonBlock(Modifier.width(sizingTheme.shapeSizeAction70).height(sizingTheme.shapeSizeAction05))
                    SkeletonBlock(Modifier.width(sizingTheme.shapeSizeAction48).height(sizingTheme.shapeSizeAction05))
                }
            }
        }
        // This sits outside the card Column, so it is a sibling in the caller's Column and draws a
        // thin full-width bar under each card. Its height reuses the borderRadiusXsmall token.
        SkeletonBlock(
            modifier = Modifier
                .padding(
                    start = sizingTheme.spacingComponentXlarge,
                    end = sizingTheme.spacingComponentXlarge,
                    bottom = sizingTheme.spacingComponentXlarge)
                .fillMaxWidth()
                .height(height = sizingTheme.borderRadiusXsmall)
        )
    }
}
