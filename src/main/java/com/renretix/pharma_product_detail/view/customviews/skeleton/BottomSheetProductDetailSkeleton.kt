/*
 * Draws fixed-size placeholder blocks for a product detail sheet: each block is an empty Box
 * filled with the skeleton_color resource and clipped to a rounded shape whose radius comes from
 * fenixSizingTheme.borderRadiusDefault. The functions hold no state and take no data, so every
 * call draws the same layout. Each filled row spans the full width and uses SpaceBetween, which
 * pushes a left group to the start and one block to the end, with the spare width between them.
 */
package com.renretix.pharma_product_detail.view.customviews.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.pharma_product_detail.R

@Composable
fun BottomSheetProductDetailSkeleton() {
    FenixTheme {

    }
}

/**
 * This is the only function here that takes a modifier. The caller's modifier gets fillMaxWidth
 * added and applies only to the outer row. The two blocks use a fresh Modifier, so they keep their
 * sizes: a 48 by 16 dp bar at the start and a 197 by 48 dp block at the end.
 */
@Composable
fun FooterSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Box has no content, so only the height and width set its size. The background comes
        // before them in the chain but still covers the whole 48 by 16 dp area, because it is
        // drawn at the size the layout settles on.
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.skeleton_color),
                    shape = RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)
                )
                .height(16.dp)
                .width(48.dp)
        )
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.skeleton_color),
                    shape = RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)
                )
                .height(48.dp)
                .width(197.dp)
        )
    }
}

/**
 * Draws a 16 dp square and a column of two bars on the left, and a 27 dp square on the right. The
 * row is as tall as its tallest child, the 36 dp column, and the smaller items are centred against
 * it.
 */
@Composable
fun UnitsStepperSkeleton() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.skeleton_color),
                        shape = RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)
                    )
                    .height(16.dp)
                    .width(16.dp)
            )
            // The 16 dp start padding leaves a gap after the square, so the left group is 16 + 16
            // + 165 = 197 dp wide.
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .background(
                            color = colorResource(id = R.color.skeleton_color),
                            shape = RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)
                        )
                        .height(16.dp)
                        .width(65.dp)
                )
                // With the 4 dp gap the column is 16 + 4 + 16 = 36 dp tall. For example, the 27 dp
                // square then sits 4.5 dp from the top and bottom of the row.
                Spacer(modifier = Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .background(
                            color = colorResource(id = R.color.skeleton_color),
                            shape = RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)
                        )
                        .height(16.dp)
                        .width(165.dp)
                )
            }
        }
        // Because of SpaceBetween, this square sits against the row's end edge whatever the width
        // of the left group.
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.skeleton_color),
                    shape = RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)
                )
                .height(27.dp)
                .width(27.dp)
                .align(Alignment.CenterVertically)
        )
    }
}

/**
 * Uses the same outer layout as UnitsStepperSkeleton. The column holds one 165 dp bar instead of
 * two, and the end block is a 116 by 27 dp bar instead of a square.
 */
@Composable
fun WeightableStepperSkeleton() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.skeleton_color),
                        shape = RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)
                    )
                    .height(16.dp)
                    .width(16.dp)
            )
            // The column has only one child, but it keeps the same 16 dp start offset as in
            // UnitsStepperSkeleton, so this bar lines up with the lower bar there.
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .background(
                            color = colorResource(id = R.color.skeleton_color),
                            shape = RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)
                        )
                        .height(16.dp)
                        .width(165.dp)
                )
            }
        }
        // Together with the 197 dp left group, the full content needs 197 + 116 = 313 dp, not
        // counting the space SpaceBetween adds between them.
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.skeleton_color),
                    shape = RoundedCornerShape(fenixSizingTheme.borderRadiusDefault)
                )
                .height(27.dp)
                .width(116.dp)
                .align(Alignment.CenterVertically)
        )
    }
}
