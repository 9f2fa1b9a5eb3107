package com.renretix.fenix.patterns.reviewswimlanel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.renretix.fenix.foundations.styles.ReviewSwimlaneLStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix.internal.FenixText
import com.renretix.fenix.patterns.FenixReviewCardL
import com.renretix.fenix.system.FenixThumbnailImage
import com.renretix.fenix.system.FenixThumbnailImageShape
import com.renretix.fenix.system.FenixThumbnailImageSize
import com.renretix.fenix.utils.revamp.FenixLayoutGrid
import com.renretix.fenix.utils.revamp.FenixLayoutGridCalculator
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix.utils.revamp.normalizedItemHeight

/**
 * Column span passed to the grid calculator when deriving each review card's width.
 */
private const val MAX_COLUMNS = 10

/**
 * Renders the review header (avatar, username, date).
 *
 * @param painter The image painter for the user avatar.
 * @param text The username text to display.
 * @param dateText The date label text to display.
 */
@Composable
fun FenixHeaderReview(
    painter: Painter,
    text: String,
    dateText: String,
) {
    val style = ReviewSwimlaneLStyle.getDefault()

    ConstraintLayout(
        modifier = Modifier.fillMaxWidth(1f)
            .padding(top = style.topPadding),
    ) {
        // Each reference is bound to exactly one child through constrainAs below.
        val (imageRef, titleRef, dateRef) = createRefs()

        FenixThumbnailImage(
            modifier = Modifier
                .constrainAs(imageRef) {
                    // Linking both top and bottom to the parent centers the avatar vertically
                    // within the header row.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .padding(start = style.lateralPadding, end = style.headerItemsGap)
                .debugTestTag("reviewSwimlaneLHeaderImage"),
            shape = FenixThumbnailImageShape.circle,
            size = FenixThumbnailImageSize.xsmall,
            painter = painter,
            false,
        )

        FenixText(
            text = text,
            typography = style.userNameTypography,
            color = style.userNameColor,
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(imageRef.end)
                    // Linking the end to the date keeps the username between the avatar and the
                    // date, so with maxLines = 1 a long name ellipsizes instead of overlapping the
                    // date.
                    end.linkTo(dateRef.start)
                }
                .padding(end = style.userNameRightPadding)
                .debugTestTag("reviewSwimlaneLHeaderTitle"),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        FenixText(
            text = dateText,
            typography = style.dateTypography,
            color = style.dateColor,
            modifier = Modifier
                .constrainAs(dateRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The date is anchored only to the parent's end, so its position does not
                    // depend on the username's length.
                    end.linkTo(parent.end)
                }
                .padding(end = style.lateralPadding)
                .debugTestTag("reviewSwimlaneLHeaderDate"),
        )
    }
}

/**
 * FenixReviewSwimlaneL Composable
 *
 * Large variant of the review swimlane.
 * Each item is an [FenixReviewCardL] inside a horizontally scrollable [LazyRow].
 * Card height is aligned to the tallest card measured so far (max-height pattern).
 *
 * @param model The [FenixReviewSwimlaneLUiModel] containing all content data.
 * @param onReviewCardClick Callback invoked when a review card is clicked.
 * @param onReportButtonClick Callback invoked when a report button is clicked.
 */
@Composable
fun FenixReviewSwimlaneL(
    model: FenixReviewSwimlaneLUiModel,
    onReviewCardClick: () -> Unit,
    onReportButtonClick: () -> Unit,
) {
    val style = ReviewSwimlaneLStyle.getDefault()
    // Card width derived from the layout grid for the current screen width.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // The width is recomputed on every composition from the current screen width, so a rotation or
    // window resize changes every card's width, and the accumulated maxHeight still reflects the
    // earlier measurements.
    val cardWidth = FenixLayoutGridCalculator.getDefault()
        .getLengthFor(
            MAX_COLUMNS,
            screenWidthDp.dp,
            false,
            FenixLayoutGrid.getDefault(),
        )

    // The header sits above the carousel and spans the full width, so its lateral padding lines up
    // with the screen edges.
    Column(modifier = Modifier.fillMaxWidth()) {
        FenixHeaderReview(
            painter = model.headerReview.painter,
            text = model.headerReview.text,
            dateText = model.headerReview.dateText,
        )

        // Lifted max height accumulated across all cards.
        // Only upgrades this value (never shrinks) to prevent layout jitter.
        // Since LazyRow only composes visible items, cards off-screen are measured
        // as they become visible, and the max accumulates progressively.
        var maxHeight by remember { mutableStateOf(0.dp) }

        // wrapContentHeight lets the row take the height of its normalized cards, and
        // CenterVertically centers any card shorter than the row.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight()
                .padding(top = style.carouselTopPadding)
                .debugTestTag("reviewSwimlaneLCarousel"),
            horizontalArrangement = Arrangement.spacedBy(
                FenixSizingTheme.layoutGutterMobile,
            ),
            verticalAlignment = Alignment.CenterVertically,
            contentPadding = PaddingValues(
                horizontal = FenixSizingTheme.spacingComponentXlarge,
            ),
        ) {
            // Items are keyed only by position, so the lifted maxHeight is shared by every index
            // and is not reset when reviewCards changes within the same composition.
            items(count = model.reviewCards.size) { index ->
                FenixReviewCardL(
                    modifier = Modifier
                        .width(cardWidth)
                        .normalizedItemHeight(
                            maxHeight = maxHeight,
                        ) { newHeight ->
                            maxHeight = newHeight.coerceAtLeast(maxHeight)
                        },
                    review = model.reviewCards[index],
                    onReviewCardViewClick = onReviewCardClick,
                    onReportButtonClicked = onReportButtonClick,
                )
            }
        }
    }
}
