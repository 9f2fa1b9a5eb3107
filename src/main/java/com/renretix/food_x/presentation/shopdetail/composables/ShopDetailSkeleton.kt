/*
 * Draws a static loading placeholder for a shop detail screen out of fixed-size grey-style bars,
 * so the page keeps its shape while real data is absent. ShopDetailSkeleton stacks a shadowed
 * header panel (back icon, two heading bars, a wide logo bar, three filter chips) above a white
 * content area with a two-card horizontal row and a five-row vertical list. Nearly every bar goes
 * through SimpleSkeletonBox, which fixes its size, paints a white rounded base and applies the
 * skeleton modifier on top; the two image areas call the skeleton modifier directly instead. The
 * only interactive element is the back icon, which forwards taps to the caller's onClickBack.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.skeleton
import com.renretix.fenix.utils.CoreSkeleton
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle

/**
 * Lays out the whole placeholder page inside CoreSkeleton; the caller's modifier is applied only
 * to the outermost column, and onClickBack defaults to a no-op, so without it the back icon still
 * takes clicks but does nothing.
 */
@Composable
fun ShopDetailSkeleton(modifier: Modifier = Modifier, onClickBack: () -> Unit = {}) {
    CoreSkeleton(false) {
        // The caller's modifier comes first in the chain, so fillMaxWidth and the white
        // rectangular background are added after whatever the caller supplies.
        Column(
            modifier = modifier.fillMaxWidth().background(Color.White, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header starts from a fresh Modifier rather than the caller's; shadow is applied
            // before background so the 8dp elevation is cast outside the white panel, and padding
            // comes last so it insets the content inside that background.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(8.dp)
                    .background(Color.White, RectangleShape)
                    .padding(LocalSizingTheme.current.spacingComponentMedium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Spacer(modifier = Modifier.height(56.dp))

                // Tapping the chevron calls onClickBack through a lambda, so each click reads the
                // callback passed on the latest composition.
                FenixIcon(
                    Modifier.clickable(
                        onClick = { onClickBack() },
                    ),
                    icon = LocalIconTheme.current.icon_chevronleft_outline,
                    tint = LocalColorTheme.current.iconColorPrimary,
                    size = LocalSizingTheme.current.iconSizeMedium,
                )

                Spacer(modifier = Modifier.height(56.dp))

                // Two heading bars of decreasing height, 180x24 then 250x20, separated by medium
                // spacing.
                SimpleSkeletonBox(width = 180.dp, height = 24.dp)

                Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentMedium))

                SimpleSkeletonBox(width = 250.dp, height = 20.dp)

                // The logo bar below asks for the large skeleton style, but SimpleSkeletonBox
                // still paints its white base with the standard corner radius underneath it.
                Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentXlarge))

                // Logo skeleton
                SimpleSkeletonBox(
                    skeletonStyle = SkeletonStyle.large(),
                    width = 422.dp,
                    height = 92.dp,
                )

                Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentXlarge))

                // Filters skeleton
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentMedium),
                ) {
                    // Three 134x34 filter chips with medium spacing between them, so the row is
                    // 402dp plus two medium gaps wide.
                    repeat(3) { SimpleSkeletonBox(width = 134.dp, height = 34.dp) }
                }

                // This gap sits inside the padded header panel, while the spacer after the panel
                // adds a second xlarge gap outside its shadow.
                Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentXlarge))
            }

            Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentXlarge))

            // The content area has a white background but no width modifier, so the Box wraps to
            // the size of its column.
            Box(
                modifier = Modifier.background(Color.White, RectangleShape),
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Most popular Title skeleton
                    SimpleSkeletonBox(
                        modifier = Modifier.padding(start = LocalSizingTheme.current.spacingComponentMedium),
                        width = 162.dp,
                        height = 24.dp,
                    )

                    // Section titles here get only start padding, so a 162dp title occupies 162dp
                    // plus the medium spacing in the layout.
                    Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentXlarge))

                    // Most popular skeleton
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = LocalSizingTheme.current.spacingComponentMedium),
                        horizontalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentMedium),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Two popular-item cards of 234x194 each, laid side by side with medium
                        // spacing after a medium start inset.
                        repeat(2) {
                            // Shadow and background use the same large corner radius, and the
                            // shadow comes first, so the 4dp elevation and the white fill share
                            // rounded corners.
                            Box(
                                modifier = Modifier
                                    .width(234.dp)
                                    .height(194.dp)
                                    .shadow(4.dp, RoundedCornerShape(SkeletonStyle.large().cornerRadius))
                                    .background(Color.White, RoundedCornerShape(SkeletonStyle.large().cornerRadius)),
                            ) {
                                // The image band calls the skeleton modifier directly on a
                                // 90dp-tall full-width Box, so unlike SimpleSkeletonBox it has no
                                // standard-radius white base beneath it and spans the full 234dp
                                // card width.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // Image skeleton
                                    Box(
                                        Modifier
                                            .fillMaxWidth()
                                            .height(90.dp)
                                            .skeleton(SkeletonStyle.large()),
                                    )

                                    // A 2xlarge gap separates the image band from the text bars,
                                    // which are all indented by large spacing from the card edge.
                                    Spacer(Modifier.height(LocalSizingTheme.current.spacingComponent2xlarge))

                                    // Title skeleton
                                    SimpleSkeletonBox(
                                        modifier = Modifier.padding(start = LocalSizingTheme.current.spacingComponentLarge),
                                        width = 180.dp,
                                        height = 12.dp,
                                    )

                                    // Title, description and price bars shrink from 180 to 122 to
                                    // 44dp wide, all 12dp tall, with small gaps between them.
                                    Spacer(Modifier.height(LocalSizingTheme.current.spacingComponentSmall))

                                    // Desc skeleton
                                    SimpleSkeletonBox(
                                        modifier = Modifier.padding(start = LocalSizingTheme.current.spacingComponentLarge),
                                        width = 122.dp, height = 12.dp,
                                    )

                                    Spacer(Modifier.height(LocalSizingTheme.current.spacingComponentSmall))

                                    // Price skeleton
                                    SimpleSkeletonBox(
                                        modifier = Modifier.padding(start = LocalSizingTheme.current.spacingComponentLarge),
                                        width = 44.dp,
                                        height = 12.dp,
                                    )

                                }
                            }
                        }
                    }

                    // The products section repeats the popular section's 162x24 title, but with a
                    // 2xlarge gap before and after it.
                    Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponent2xlarge))

                    // Products Title skeleton
                    SimpleSkeletonBox(
                        modifier = Modifier.padding(start = LocalSizingTheme.current.spacingComponentMedium),
                        width = 162.dp,
                        height = 24.dp,
                    )

                    Spacer(Modifier.height(LocalSizingTheme.current.spacingComponent2xlarge))

                    // Products skeleton
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(start = LocalSizingTheme.current.spacingComponentMedium),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentMedium),
                    ) {
                        // Five product rows, each 120dp tall with medium spacing, so the list is
                        // 600dp plus four medium gaps tall.
                        repeat(5) {
                            // These rows use an 8dp shadow, twice the 4dp used on the popular
                            // cards, with the same large-radius shape on shadow and fill.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(120.dp)
                                    .shadow(8.dp, RoundedCornerShape(SkeletonStyle.large().cornerRadius))
                                    .background(Color.White, RoundedCornerShape(SkeletonStyle.large().cornerRadius)),
                            ) {
                                // SpaceBetween pushes the text column to the start and the 80dp
                                // square image to the end; the image paints a white base with the
                                // large radius under a large-style skeleton, unlike
                                // SimpleSkeletonBox's standard-radius base.
                                Row(
                                    modifier = Modifier.fillMaxWidth()
                                        .padding(
                                            horizontal = LocalSizingTheme.current.spacingComponentLarge,
                                            vertical = LocalSizingTheme.current.spacingComponent2xlarge,
                                        ),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // Texts skeletons
                                    Column(
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        // Title
                                        SimpleSkeletonBox(
                                            width = 120.dp,
                                            height = 12.dp,
                                        )

                                        // The title bar is set apart from description and price by
                                        // a 3xlarge gap, while description and price are only a
                                        // medium gap apart.
                                        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponent3xlarge))

                                        // Desc
                                        SimpleSkeletonBox(
                                            width = 120.dp,
                                            height = 12.dp,
                                        )

                                        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentMedium))

                                        // Prize
                                        SimpleSkeletonBox(
                                            width = 130.dp,
                                            height = 12.dp,
                                        )
                                    }

                                    // Image skeleton
                                    Box(
                                        Modifier
                                            .size(80.dp)
                                            .background(
                                                Color.White,
                                                RoundedCornerShape(SkeletonStyle.large().cornerRadius)
                                            )
                                            .skeleton(SkeletonStyle.large()),
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}

/**
 * Draws a single placeholder bar of exactly width by height; the caller's modifier is applied
 * first, so padding passed in sits outside the sized area, e.g. start padding of medium plus width
 * 162 takes 162dp plus medium in layout while the bar itself stays 162dp. The white background is
 * applied before the skeleton modifier, so the skeleton draws over that base.
 */
@Composable
fun SimpleSkeletonBox(
    modifier: Modifier = Modifier,
    skeletonStyle: SkeletonStyle = SkeletonStyle.standard(),
    width: Dp,
    height: Dp,
) {
    // The rounded background always follows the standard style, whatever style is passed in
    Box(
        modifier
            .width(width)
            .height(height)
            .background(Color.White, RoundedCornerShape(SkeletonStyle.standard().cornerRadius))
            .skeleton(skeletonStyle),
    )
}
