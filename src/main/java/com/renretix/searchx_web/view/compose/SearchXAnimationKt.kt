/*
 * Plays a one-time intro animation for a search screen and then calls back to the caller. A
 * skeleton search bar starts pushed down by a top padding, slides up to the top, then crossfades
 * into caller-supplied skeleton content. The first launched effect flips isExpanded after 100 ms,
 * which gives animateDpAsState a new target. When the slide ends, its finishedListener sets
 * isAnimationFinished. That one change switches the Crossfade and restarts the second effect,
 * which calls action. SearchDetailSkeletonNavBar draws the placeholder bar from theme values.
 */
@file:JvmName("SearchXAnimationKt")

package com.renretix.searchx_web.view.compose

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.renretix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

import com.renretix.fenix_foundation.foundations.styles.TopAppBarStyle

import kotlinx.coroutines.delay

/**
 * topPaddingSearch is a plain Int that is turned into dp, so 80 means an 80.dp starting offset.
 * While this call stays in composition, action runs at most once, because isAnimationFinished only
 * ever moves from false to true.
 */
@Composable
public fun SearchXAnimation(
    modifier: Modifier = Modifier,
    topPaddingSearch: Int,
    action: () -> Unit,
    contentSkeleton: @Composable ColumnScope.() -> Unit,
) {
    // Only the Crossfade uses this; the slide lasts 350 ms. In order: 100 ms wait, 350 ms slide,
    // then the 1000 ms fade starts and action fires 100 ms later. That is about 550 ms after first
    // composition, while the fade is still running until roughly 1450 ms.
    val crossFadeDurationMillis = 1000
    // Starts false so the first composition uses topPaddingSearch as the start value; the later
    // flip to true is what makes animateDpAsState animate toward 0.
    var isExpanded by remember { mutableStateOf(false) }
    // Only the slide's finishedListener sets this. It is read by both the Crossfade and the action
    // effect, so both react to the same moment.
    var isAnimationFinished by remember { mutableStateOf(false) }
    // The nav bar slides up from topPaddingSearch to 0 once expanded
    val navBarHeight by animateDpAsState(
        targetValue = if (isExpanded) 0.dp else topPaddingSearch.dp,
        animationSpec = tween(durationMillis = 350, easing = CubicBezierEasing(0.42f, 0.0f, 0.8f, 1.0f)),
        finishedListener = { isAnimationFinished = true },
    )
    // Keyed on isAnimationFinished, so this runs once at first composition (value false) and again
    // when the slide ends and sets it true. Only the run after the slide ends calls action, after
    // a 100 ms delay.
    LaunchedEffect(isAnimationFinished) {
        if (!isAnimationFinished) return@LaunchedEffect
        delay(100L)
        action()
    }
    // Keyed on Unit, so it runs once each time this call enters composition. The delay lets the
    // bar first appear at its full offset before the target changes.
    LaunchedEffect(Unit) {
        delay(100L)
        // Starting from false, this single toggle always gives true.
        isExpanded = !isExpanded
    }
    CurrentTheme {
        Surface(modifier = modifier) {
            Column(modifier = Modifier.fillMaxSize()) {
                // During the fade both the nav bar and contentSkeleton are composed, one fading
                // out and the other fading in.
                Crossfade(
                    targetState = isAnimationFinished,
                    animationSpec = tween(durationMillis = crossFadeDurationMillis),
                ) { finished ->
                    if (finished) {
                        contentSkeleton()
                    } else {
                        // Reads the animated navBarHeight on each frame, so the bar's top padding
                        // shrinks as the slide runs.
                        SearchDetailSkeletonNavBar(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = navBarHeight),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Reads sizing, color, icon and typography values from theme composition locals. In
 * SearchXAnimation it is placed inside CurrentTheme. The same placeholder look is kept without any
 * search input.
 */
@Composable
public fun SearchDetailSkeletonNavBar(modifier: Modifier = Modifier) {
    val sizingTheme = LocalSizingTheme.current
    val colorTheme = LocalColorTheme.current
    val iconTheme = LocalIconTheme.current
    val typographyTheme = LocalTypographyTheme.current
    val borderRadius = sizingTheme.borderRadius03
    val borderWidth = sizingTheme.borderWidth01
    val borderColor = colorTheme.shapeColorStrokeActionEnabledDefault
    val size0 = sizingTheme.size0
    val horizontalPadding = sizingTheme.spacingComponentXlarge
    // The test tag is applied before the padding. defaultMinSize keeps the bar at least as tall as
    // the default top-app-bar style.
    TopAppBar(
        modifier = modifier
            .testTag("SKELETON_NAV_BAR_HOME")
            .padding(start = horizontalPadding, end = horizontalPadding)
            .fillMaxWidth()
            .defaultMinSize(minHeight = TopAppBarStyle.topAppBarDefault().height),
        backgroundColor = colorTheme.shapeColorSurfacePrimary,
        elevation = size0,
        contentPadding = PaddingValues(start = size0, end = size0),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val searchIcon = iconTheme.icon_search_outline
            val iconColor = colorTheme.iconColorActionDisabledInverted
            val iconBackgroundColor = colorTheme.colorRed50
            val iconSize = sizingTheme.iconSizeSmall
            val barHeight = sizingTheme.size12
            val iconBoxSize = sizingTheme.size08
            val placeholderStyle = typographyTheme.fontBodyMidcontrastSentenceMedium
            val placeholderColor = colorTheme.textColorActionEnabledQuiet
            val spacing = sizingTheme.spacingLayoutXsmall
            // The text row and the icon row are both children of this one bordered Box. Each is
            // aligned to an opposite end, and they can overlap if the text is long.
            Box(
                modifier = Modifier
                    .border(borderWidth, borderColor, RoundedCornerShape(borderRadius))
                    .fillMaxWidth()
                    .height(barHeight),
            ) {
                // The Spacer before the text insets it from the border by the same spacing used
                // after the icon.
                Row(modifier = Modifier.align(Alignment.CenterStart)) {
                    Spacer(modifier = Modifier.width(spacing))
                    FenixText(
                        text = stringResource(R.string.search_bar_placeholder),
                        style = placeholderStyle,
                        color = placeholderColor,
                        textAlign = TextAlign.Center,
                    )
                }
                // The icon square comes first, then the trailing Spacer, so the gap to the right
                // border matches the text's gap to the left border.
                Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                    Box(
                        modifier = Modifier
                            .background(
                                color = iconBackgroundColor,
                                shape = RoundedCornerShape(sizingTheme.borderRadius02),
                            )
                            .width(iconBoxSize)
                            .height(iconBoxSize),
                    ) {
                        // Arguments are positional: modifier, icon, size, then tint, centred
                        // inside the iconBoxSize square.
                        FenixIcon(
                            Modifier.align(Alignment.Center),
                            searchIcon,
                            iconSize,
                            iconColor,
                        )
                    }
                    Spacer(modifier = Modifier.width(spacing))
                }
            }
        }
    }
}
