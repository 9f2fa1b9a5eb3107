/*
 * Lays out a placeholder pre-search screen from SkeletonBlock shapes, with every size read from
 * LocalSizingTheme.current so it follows the active sizing theme. PreSearchSkeleton stacks three
 * SkeletonSection columns, and each section puts a fixed header block above its content slot. The
 * slots hold ColumnItem rows, a GridRowCollection of squares, or a VerticalCollection. The
 * functions keep no state and need no call order.
 */
package com.renretix.food_discovery.view.compose.skeletons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun PreSearchSkeleton(modifier: Modifier = Modifier) {
    Surface(modifier = modifier) {
        // This column and each section both pad by spacingComponentXlarge, so section content sits
        // two of those steps in from the surface edge.
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentXlarge),
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSizingTheme.current.spacingComponentXlarge)
        ) {
            SkeletonSection {
                ColumnItem()
                ColumnItem()
                ColumnItem()
            }
            SkeletonSection {
                GridRowCollection()
            }
            SkeletonSection {
                VerticalCollection()
            }
        }
    }
}

@Composable
fun SkeletonSection(content: @Composable () -> Unit) {
    val sizingTheme = LocalSizingTheme.current
    Column(
        modifier = Modifier
            .padding(sizingTheme.spacingComponentXlarge),
        verticalArrangement = Arrangement.spacedBy(sizingTheme.spacingLayoutSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // The header bar comes before content(), so it always heads the section, whatever the slot
        // holds.
        SkeletonBlock(
            modifier = Modifier
                .width(sizingTheme.shapeSizeAction29)
                .height(sizingTheme.shapeSizeAction07)
        )
        content()
    }
}

@Composable
fun VerticalCollection() {
    ColumnItem()
    // Dividers go only between items, which gives three rows and two dividers.
    Divider()
    ColumnItem()
    Divider()
    ColumnItem()
}

@Composable
fun Divider() {
    val sizingTheme = LocalSizingTheme.current
    SkeletonBlock(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .height(sizingTheme.borderRadiusXsmall)
    )
}

@Composable
fun ColumnItem() {
    val sizingTheme = LocalSizingTheme.current
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        SkeletonBlock(
            modifier = Modifier
                .size(size = sizingTheme.spacingLayoutLarge)
        )
        Spacer(
            modifier = Modifier.width(sizingTheme.spacingLayoutXsmall)
        )
        // For this block alone, align overrides the Row's Top alignment and centres the short bar
        // beside the taller square.
        SkeletonBlock(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .width(sizingTheme.shapeSizeAction64)
                .height(sizingTheme.shapeSizeAction05)
        )
    }
}

@Composable
fun GridRowCollection() {
    val sizingTheme = LocalSizingTheme.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(sizingTheme.spacingComponentLarge),
        verticalAlignment = Alignment.Top
    ) {
        // The Row neither scrolls nor wraps, so its width is 4 × shapeSizeAction16 plus 3 ×
        // spacingComponentLarge.
        repeat(4) {
            SkeletonBlock(
                modifier = Modifier
                    .width(sizingTheme.shapeSizeAction16)
                    .height(sizingTheme.shapeSizeAction16)
            )
        }
    }
}
