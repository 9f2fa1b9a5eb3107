/*
 * Holds three composable lambdas that draw a placeholder checkout summary from fixed-size boxes
 * with the skeleton modifier. lambda3 draws the body in sections tagged for UI tests as payment
 * methods, voucher, tips and delivery info, with thick dividers between them, inside padding
 * supplied by its caller. lambda2 draws a bordered card tagged as the bottom bar and passes
 * lambda1 as the card's top content, which shows two short bars over one wide bar. Sizes mix fixed
 * dp values with spacing tokens from fenixSizingTheme, so the final layout depends on the theme.
 */
package com.renretix.checkout_summary.ui.screens

import a1.f_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.skeleton
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import fenixstyles.FenixCardStyle
import fenixstyles.SkeletonTheme

/**
 * Each lambda is a val created once with the object, so every composition reuses the same
 * instance, and lambda2 can hand lambda1 on as a value.
 */
internal object ComposableSingletonsCheckoutSummaryLoading {

    /**
     * Runs with the f_2 receiver because lambda2 passes it to FenixCard as topContent; the whole
     * column is inset by spacingLayoutSmall on every side.
     */
    val lambda1: @Composable f_2.() -> Unit = {
        Column(modifier = Modifier.padding(fenixSizingTheme.spacingLayoutSmall), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // SpaceBetween pins the two equal 20 by 128dp bars to the left and right edges of the
            // full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .skeleton(SkeletonTheme.colors)
                        .height(20.dp)
                        .width(128.dp)
                )
                Box(
                    modifier = Modifier
                        .skeleton(SkeletonTheme.colors)
                        .height(20.dp)
                        .width(128.dp)
                )
            }
            // A Spacer padded on all sides takes twice the token in each direction: a
            // spacingComponentLarge of 8dp would give a 16dp gap above the 48dp bar.
            Spacer(modifier = Modifier.padding(fenixSizingTheme.spacingComponentLarge))
            Box(
                modifier = Modifier
                    .skeleton(SkeletonTheme.colors)
                    .fillMaxWidth()
                    .height(48.dp)
            )
        }
    }

    /**
     * The style has square corners through borderRadius0, a primary stroke and the shadowLowUp
     * shadow, and the testTag lets UI tests find the bottom bar placeholder.
     */
    val lambda2: @Composable () -> Unit = {
        FenixCardStyle.defaultStyle()
        val cardStyle = FenixCardStyle(
            cornerRadius = fenixSizingTheme.borderRadius0,
            borderStroke = fenixSizingTheme.borderWidth01,
            borderStrokeColor = fenixColorTheme.shapeColorStrokePrimary,
            backgroundColor = fenixColorTheme.shapeColorBackgroundPrimary,
            shadow = fenixShadowTheme.shadowLowUp
        )
        FenixCard(
            colorCard = cardStyle,
            modifier = Modifier.testTag("skeleton_bottom_bar"),
            topContent = lambda1
        )
    }

    /**
     * insetsPadding comes from the caller and is applied once to the outer box, so every section
     * below is inset by it without handling it itself.
     */
    val lambda3: @Composable (PaddingValues) -> Unit = { insetsPadding ->
        Box(
            modifier = Modifier.padding(insetsPadding),
        ) {
            // Each section is its own Column with its own testTag, so tests can check for
            // skeleton_content and for each section placeholder separately.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.testTag("skeleton_content")) {
                Column(modifier = Modifier.testTag("skeleton_payment_methods")) {
                    // Padding comes before skeleton and size in the chain, so the top and side
                    // gaps lie outside the 28 by 211dp placeholder.
                    Box(
                        modifier = Modifier
                            .padding(top = fenixSizingTheme.spacingComponent3xlarge)
                            .padding(horizontal = fenixSizingTheme.spacingLayoutSmall)
                            .skeleton(SkeletonTheme.colors)
                            .height(28.dp)
                            .width(211.dp)
                    )
                    // With only top padding set, this Spacer is exactly spacingComponentXlarge
                    // tall and zero wide.
                    Spacer(modifier = Modifier.padding(top = fenixSizingTheme.spacingComponentXlarge))
                    // fillMaxWidth follows the horizontal padding, so the 88dp block spans the
                    // width minus spacingLayoutSmall on each side.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = fenixSizingTheme.spacingLayoutSmall)
                            .skeleton(SkeletonTheme.colors)
                            .fillMaxWidth()
                            .height(88.dp)
                    )
                }
                // Vertical padding applies above and below, so this gap is twice
                // spacingComponent3xlarge.
                Spacer(modifier = Modifier.padding(vertical = fenixSizingTheme.spacingComponent3xlarge))
                Column(modifier = Modifier.testTag("skeleton_voucher")) {
                    // The padding sits on the Row here, not on the boxes, so SpaceBetween pushes
                    // the 134dp and 78dp bars to the padded edges.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = fenixSizingTheme.spacingLayoutSmall)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(
                            modifier = Modifier
                                .skeleton(SkeletonTheme.colors)
                                .height(16.dp)
                                .width(134.dp),
                        )
                        Box(
                            modifier = Modifier
                                .skeleton(SkeletonTheme.colors)
                                .height(16.dp)
                                .width(78.dp),
                        )
                    }
                    Spacer(modifier = Modifier.padding(top = fenixSizingTheme.spacingComponentLarge))
                    Box(
                        modifier = Modifier
                            .padding(horizontal = fenixSizingTheme.spacingLayoutSmall)
                            .skeleton(SkeletonTheme.colors)
                            .fillMaxWidth()
                            .height(55.dp),
                    )
                    // The voucher section's bottom gap stays inside its own Column, ahead of the
                    // divider.
                    Spacer(modifier = Modifier.padding(top = fenixSizingTheme.spacingComponent3xlarge))
                }
                // With no horizontal padding, the 6dp divider runs the full width between
                // sections, unlike the inset placeholders.
                Divider(
                    thickness = 6.dp,
                    color = fenixColorTheme.shapeColorSurfaceQuaternary,
                )
                Column(modifier = Modifier.testTag("skeleton_tips")) {
                    // The tips section opens with its own top spacer, so its gap below the divider
                    // is spacingComponent3xlarge.
                    Spacer(modifier = Modifier.padding(top = fenixSizingTheme.spacingComponent3xlarge))
                    Box(
                        modifier = Modifier
                            .padding(horizontal = fenixSizingTheme.spacingLayoutSmall)
                            .skeleton(SkeletonTheme.colors)
                            .height(28.dp)
                            .width(211.dp)
                    )
                    Spacer(modifier = Modifier.padding(top = fenixSizingTheme.spacingComponentMedium))
                    Box(
                        modifier = Modifier
                            .padding(horizontal = fenixSizingTheme.spacingLayoutSmall)
                            .skeleton(SkeletonTheme.colors)
                            .height(16.dp)
                            .width(256.dp)
                    )
                    Spacer(modifier = Modifier.padding(top = fenixSizingTheme.spacingComponentMedium))
                    // Four 82dp chips with three 7dp gaps need 4×82 + 3×7 = 349dp of width besides
                    // the side padding, and the 8dp vertical padding adds 16dp to the row's
                    // height.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = fenixSizingTheme.spacingLayoutSmall, vertical = 8.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(7.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        repeat(4) {
                            Box(
                                modifier = Modifier
                                    .skeleton(SkeletonTheme.colors)
                                    .height(28.dp)
                                    .width(82.dp)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.padding(top = fenixSizingTheme.spacingComponentXlarge))
                }
                Divider(
                    thickness = 6.dp,
                    color = fenixColorTheme.shapeColorSurfaceQuaternary,
                )
                Column(modifier = Modifier.testTag("skeleton_delivery_info")) {
                    Spacer(modifier = Modifier.padding(top = fenixSizingTheme.spacingComponent3xlarge))
                    Box(
                        modifier = Modifier
                            .padding(horizontal = fenixSizingTheme.spacingLayoutSmall)
                            .skeleton(SkeletonTheme.colors)
                            .height(28.dp)
                            .width(211.dp)
                    )
                    Spacer(modifier = Modifier.padding(top = fenixSizingTheme.spacingComponentXlarge))
                    Column {
                        // Each pass emits a row, a spacer, a divider and another spacer, so all
                        // four rows are followed by a divider, the last one included.
                        repeat(4) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = fenixSizingTheme.spacingLayoutSmall),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The leading 24dp square uses SkeletonTheme.iconColors rather
                                // than colors, so its look is set apart from the text bars.
                                Box(
                                    modifier = Modifier
                                        .skeleton(SkeletonTheme.iconColors)
                                        .height(24.dp)
                                        .width(24.dp)
                                )
                                // With only start padding, this Spacer adds a horizontal gap of
                                // spacingComponentLarge between the square and the text column.
                                Spacer(modifier = Modifier.padding(start = fenixSizingTheme.spacingComponentLarge))
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(4.dp)
                                ) {
                                    // padding(bottom) comes after the 16dp height, so it sits
                                    // inside that size and the bar stays 16dp tall; the 4dp gap to
                                    // the next bar comes from spacedBy.
                                    Box(
                                        modifier = Modifier
                                            .skeleton(SkeletonTheme.colors)
                                            .height(16.dp)
                                            .width(100.dp)
                                            .padding(bottom = 4.dp)
                                    )
                                    Box(
                                        modifier = Modifier
                                            .skeleton(SkeletonTheme.colors)
                                            .height(16.dp)
                                            .width(196.dp)
                                    )
                                }
                                // weight(1f) gives this Spacer all the width the row has left,
                                // which pushes the 58dp bar to the end; its all-round padding also
                                // makes it twice spacingComponentXlarge tall, which counts toward
                                // the row's height.
                                Spacer(modifier = Modifier
                                    .padding(fenixSizingTheme.spacingComponentXlarge)
                                    .weight(1f))
                                Box(
                                    modifier = Modifier
                                        .skeleton(SkeletonTheme.colors)
                                        .height(16.dp)
                                        .width(58.dp)
                                )
                            }
                            Spacer(modifier = Modifier.padding(top = fenixSizingTheme.spacingComponentXlarge))
                            // Inset by spacingLayoutSmall on each side, unlike the full-width
                            // Divider calls between sections.
                            FenixDivider(
                                modifier = Modifier
                                    .padding(horizontal = fenixSizingTheme.spacingLayoutSmall)
                            )
                            Spacer(modifier = Modifier.padding(top = fenixSizingTheme.spacingComponentXlarge))
                        }
                    }
                }
            }
        }
    }
}
