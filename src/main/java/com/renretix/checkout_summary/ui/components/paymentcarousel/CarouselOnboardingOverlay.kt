/*
 * Draws a full-screen overlay that dims the areas above and below a target, leaves a clear hole
 * over it, and shows a coachmark under the hole. The hole's position comes from the target's
 * layout coordinates. The top band is as tall as the target's root y position, and the hole is the
 * target's height minus a fixed bottom padding. Every region, including the hole and the
 * coachmark, sends taps to the same onClick.
 */
package com.renretix.checkout_summary.ui.components.paymentcarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.renretix.fenix_foundation.foundations.styles.CoachmarkStyle
import com.renretix.fenix.molecules.CoachMarkText
import com.renretix.fenix.molecules.FenixCoachmark
import com.renretix.fenix_foundation.foundations.shapes.FenixShape
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme

import onboarding.OnboardingData

@Composable
fun CarouselOnboardingOverlay(
    layoutCoordinates: LayoutCoordinates?,
    onBoardingData: OnboardingData?,
    onClick: (() -> Unit)? = null
) {
    val colorBackground = getFenixColorTheme().shapeColorBackgroundSecondary
    val defaultPadding = CAROUSEL_PADDING_BOTTOM
    // The target's height in pixels is converted to dp, and null coordinates give 0. For example,
    // 300px at density 2 gives 150dp.
    val layoutHeight = with(LocalDensity.current) { (layoutCoordinates?.size?.height ?: 0).toDp() }
    // The root y position is cut to whole pixels before conversion. For example, y = 400.7px at
    // density 2 gives a top band of 200dp.
    val topHeight = with(LocalDensity.current) {
        (layoutCoordinates?.positionInRoot()?.y?.toInt() ?: 0).toDp()
    }
    // The hole stops 12dp short of the target's bottom edge, so the dimmed bottom area covers the
    // target's last 12dp. A 150dp target gives a 138dp hole.
    val middleHeight = layoutHeight - defaultPadding

    // The column stacks the top band, the hole and then the bottom area, which takes the remaining
    // height.
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The top band covers everything from the top of the overlay down to the target's top
        // edge.
        Box(
            modifier = Modifier
                .height(topHeight)
                .fillMaxWidth()
                .testTag("carouselOnboardingTopBackground")
                .background(colorBackground)
                .clickable {
                    onClick?.invoke()
                },
        )
        // Uncovered area over the carousel itself
        Row(
            modifier = Modifier
                .testTag("carouselOnboardingHole")
                .height(middleHeight)
                .fillMaxWidth()
        ) {
            // The hole has no background, so the target shows through. Its clickable still takes
            // taps there and calls onClick.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        onClick?.invoke()
                    },
            )
        }
        // The dimmed background and the coachmark share this Box, and the coachmark is drawn on
        // top as the later child.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // fillMaxHeight makes this background fill all the space left below the hole.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .background(colorBackground)
                    .testTag("carouselOnboardingBottomBackground")
                    .clickable {
                        onClick?.invoke()
                    },
            )
            // The coachmark sits 16dp below the hole's bottom edge and is centred horizontally.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .wrapContentHeight()
                    .testTag("carouselOnboardingCoachmarkBox")
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                // Missing onboarding data, or a missing title or description, gives an empty
                // string instead of null.
                val coachmarkTitle = onBoardingData?.title.orEmpty()
                val coachmarkDescription = onBoardingData?.description.orEmpty()
                // A single title and description pair is shown. The coachmark's callback also
                // calls onClick, so it behaves the same as a tap on the background.
                FenixCoachmark(
                    CoachmarkStyle.defaultStyle(),
                    FenixShape.Default(),
                    listOf(CoachMarkText(coachmarkTitle, coachmarkDescription)),
                    0,
                    { onClick?.invoke() },
                )
            }
        }
    }
}

/**
 * This is the amount cut from the bottom of the hole's height.
 */
private val CAROUSEL_PADDING_BOTTOM = 12.dp
