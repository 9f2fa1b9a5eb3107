/*
 * Draws a placeholder layout for the search detail screen while its data loads, built entirely
 * from SkeletonBlock shapes whose sizes and gaps come from LocalSizingTheme. SearchDetailSkeleton
 * wraps the content in CurrentTheme and a Surface that takes the caller's modifier.
 * SearchDetailSkeletonContent stacks a SearchXSkeleton header over three sections: a grid row, a
 * vertical list, then another grid row. Each section draws a title bar above its content. The
 * vertical list alternates three items with two thin dividers.
 */
package com.renretix.searchx_web.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Loading skeleton for the search detail screen.
 */
@Composable
fun SearchDetailSkeleton(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit
) {
    // Calling SearchDetailSkeletonContent directly skips this theme and Surface wrapper.
    CurrentTheme {
        Surface(modifier = modifier) {
            Column(modifier = Modifier.fillMaxSize()) {
                // onBackClick is forwarded unchanged to SearchXSkeleton.
                SearchDetailSkeletonContent(onBackClick = onBackClick)
            }
        }
    }
}

@Composable
fun SearchDetailSkeletonContent(onBackClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        SearchXSkeleton(onBackClick = onBackClick)
        SearchDetailSkeletonSection { SearchDetailSkeletonGridRowCollection() }
        SearchDetailSkeletonSection { SearchDetailSkeletonVerticalCollection() }
        SearchDetailSkeletonSection { SearchDetailSkeletonGridRowCollection() }
    }
}

@Composable
fun SearchDetailSkeletonSection(
    content: @Composable () -> Unit
) {
    val sizing = LocalSizingTheme.current
    // Each section carries this test tag, so the content's three sections give three tagged nodes.
    // The gap between the title bar and the content comes from spacedBy, not from separate
    // spacers.
    Column(
        modifier = Modifier
            .testTag("SKELETON_DETAIL_SECTION")
            .padding(sizing.spacingComponentXlarge),
        verticalArrangement = Arrangement.spacedBy(sizing.spacingLayoutSmall)
    ) {
        // Title placeholder bar, drawn before the section content.
        SkeletonBlock(
            Modifier
                .width(sizing.shapeSizeAction29)
                .height(sizing.shapeSizeAction07)
        )
        content()
    }
}

@Composable
fun SearchDetailSkeletonGridRowCollection() {
    val sizing = LocalSizingTheme.current
    // The row holds exactly four equal squares. Changing the count means adding or removing a
    // block here.
    Row(
        horizontalArrangement = Arrangement.spacedBy(sizing.spacingComponentLarge)
    ) {
        SkeletonBlock(
            Modifier
                .width(sizing.shapeSizeAction16)
                .height(sizing.shapeSizeAction16)
        )
        SkeletonBlock(
            Modifier
                .width(sizing.shapeSizeAction16)
                .height(sizing.shapeSizeAction16)
        )
        SkeletonBlock(
            Modifier
                .width(sizing.shapeSizeAction16)
                .height(sizing.shapeSizeAction16)
        )
        SkeletonBlock(
            Modifier
                .width(sizing.shapeSizeAction16)
                .height(sizing.shapeSizeAction16)
        )
    }
}

/**
 * These calls emit straight into the caller's layout. Inside a section, the section Column's
 * spacedBy gap applies between every item and divider.
 */
@Composable
fun SearchDetailSkeletonVerticalCollection() {
    SearchDetailSkeletonColumnItem()
    SearchDetailDivider()
    SearchDetailSkeletonColumnItem()
    SearchDetailDivider()
    SearchDetailSkeletonColumnItem()
}

@Composable
fun SearchDetailSkeletonColumnItem() {
    val sizing = LocalSizingTheme.current
    Row {
        // Square icon placeholder, followed by a fixed gap and a text-line bar centered vertically
        // against it.
        SkeletonBlock(modifier = Modifier.size(sizing.spacingLayoutLarge))
        Spacer(modifier = Modifier.width(sizing.spacingLayoutXsmall))
        SkeletonBlock(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .width(sizing.shapeSizeAction64)
                .height(sizing.shapeSizeAction05)
        )
    }
}

@Composable
fun SearchDetailDivider() {
    // borderRadiusXsmall sets the line thickness, and the line spans the full available width.
    SkeletonBlock(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalSizingTheme.current.borderRadiusXsmall)
    )
}
