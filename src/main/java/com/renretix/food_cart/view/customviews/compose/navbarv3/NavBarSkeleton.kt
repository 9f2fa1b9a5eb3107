/*
 * Draws a fixed 72dp-high placeholder row over the shared backgroundColor: a rounded block on the
 * left and two rounded bars stacked on the right, all in one hard-coded color. It takes no data or
 * state. The caller's modifier is applied first, then the row's own width, height and background.
 */
package com.renretix.food_cart.view.customviews.compose.navbarv3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.renretix.food_cart.view.customviews.compose.backgroundColor

@Composable
internal fun NavBarSkeleton(modifier: Modifier = Modifier) {
    val skeletonColor = Color(0xFFE7E6E9)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Padding comes before background, so only the inner area is painted: 72 − 16 − 12 = 44dp
        // wide and 72 − 32 = 40dp tall.
        Box(
            modifier = Modifier
                .width(72.dp)
                .fillMaxHeight()
                .padding(start = 16.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
                .background(skeletonColor, shape = RoundedCornerShape(8.dp))
        )
        // Fills the width left over after the fixed 72dp block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(vertical = 16.dp)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The column's content area is 72 − 32 = 40dp tall, and the bars are 23dp and 16dp, so
            // SpaceBetween leaves a 1dp gap between them.
            Box(
                modifier = Modifier
                    .background(skeletonColor, shape = RoundedCornerShape(4.dp))
                    .fillMaxWidth()
                    .height(23.dp)
            )
            Box(
                modifier = Modifier
                    .background(skeletonColor, shape = RoundedCornerShape(4.dp))
                    .fillMaxWidth()
                    .height(16.dp)
            )
        }
    }
}
