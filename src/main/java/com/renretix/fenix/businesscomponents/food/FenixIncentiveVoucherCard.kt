/*
 * Draws a voucher-shaped card whose children are placed by a ConstraintSet built in a separate
 * function. FenixIncentiveVoucherCard emits a dashed line, three texts, an optional separator dot
 * and a bottom spacer, each tagged with a layout id. buildConstraints maps those same ids to
 * positions, with one layout for the medium size and another for every other size. Both functions
 * must use matching ids, or a child loses its intended links. Two previews render a large and a
 * medium card inside the theme.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost

import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.VoucherDashedLine
import com.renretix.fenix.utils.revamp.VoucherShape
import com.renretix.fenix_foundation.foundations.componentproperties.IncentiveVoucherCardSizes
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme


/**
 * Layout ids of the elements inside the incentive voucher card.
 */
private const val LABEL = "first_title"
private const val TITLE = "second_title"
private const val DESCRIPTION = "description"
private const val BOTTOM_SPACER = "bottom_spacer"
private const val DASHED_LINE = "dashed_line"
/**
 * The GAP child is emitted only for the large size, while its constraints are set for every size
 * other than medium.
 */
private const val GAP = "GAP"

/**
 * Renders a customizable, dashed voucher/incentive card.
 *
 * This composable displays a card with various text fields (label, title, and description)
 * arranged within a `ConstraintLayout`. It supports different sizes ([IncentiveVoucherCardSizes])
 * with corresponding layout adjustments and styling derived from the provided [IncentiveVoucherCardStyle].
 * The card includes a dashed line separator.
 *
 * @param modifier The [Modifier] to apply to the card container.
 * @param style The [IncentiveVoucherCardStyle] defining the visual appearance (colors, shapes, typography) of the card.
 * Defaults to a theme-based style.
 * @param title The main title text displayed on the card.
 * @param label A smaller label text displayed on the card, typically above the title.
 * @param description The descriptive text displayed after the title.
 * @param size The [IncentiveVoucherCardSizes] defining the dimensions and spacing of the card's elements.
 * For example, [IncentiveVoucherCardSizes.medium] or [IncentiveVoucherCardSizes.large].
 */
@Composable
fun FenixIncentiveVoucherCard(
    modifier: Modifier = Modifier,
    style: IncentiveVoucherCardStyle = IncentiveVoucherCardStyle.theme(),
    title: String,
    label: String,
    description: String,
    size: IncentiveVoucherCardSizes
) {
    val density = LocalDensity.current
    val spacingStyle = LocalSizingTheme.current
    // The set is remembered per size and sizing theme, so recomposing with the same inputs reuses
    // it instead of rebuilding the constraints.
    val constraints: ConstraintSet = buildConstraints(size, spacingStyle)
    ConstraintLayout(
        constraintSet = constraints,
        modifier = modifier
            .graphicsLayer {
                // Clipping the layer to the voucher shape keeps the background and all children
                // inside the cut outline. The border below reuses the same shape and corner value
                // so the outline matches the clip.
                shape = VoucherShape(style.shape, 5.dp)
                clip = true
            }
            .background(color = style.background)
            .border(
                width = style.dashedLineWidth,
                color = style.shapeBorderColor,
                shape = VoucherShape(style.shape, 5.dp)
            )
            .padding(start = size.leftMargin, end = size.rightMargin)
    ) {
        // The stroke colour comes from the colour theme rather than from style. The line's height
        // fills the card because its constraints link it to both parent edges.
        VoucherDashedLine(
            Modifier
                .layoutId(DASHED_LINE),
            LocalColorTheme.current.shapeColorStrokePrimary,
            density
        )
        FenixText(
            modifier = Modifier
                .layoutId(LABEL),
            text = label,
            typography = style.label,
            color = style.colorLabel
        )
        FenixText(
            modifier = Modifier
                .layoutId(TITLE),
            text = title,
            typography = style.title,
            color = style.colorTitle
        )
        // Medium cards allow two description lines, and their description width is capped at 70dp
        // in the constraints. Other sizes keep the description to one line on the title row.
        // Either way, overflow ends in an ellipsis.
        FenixText(
            modifier = Modifier
                .layoutId(DESCRIPTION),
            text = description,
            typography = style.description,
            color = style.colorDesc,
            maxLines = if (size == IncentiveVoucherCardSizes.medium) 2 else 1,
            overflow = TextOverflow.Ellipsis
        )
        // The dot separates title and description on the single row that large cards use. Its
        // horizontal padding is applied before the layout id, so it spaces the dot on both sides.
        if (size == IncentiveVoucherCardSizes.large) {
            FenixText(
                modifier = Modifier
                    .padding(horizontal = style.padding)
                    .layoutId(GAP),
                text = "·",
                typography = style.title,
                color = style.colorTitle
            )
        }
        // The spacer sits below the last text row, so its height adds the bottom margin to the
        // card's wrapped height. The top margin comes from the label's link to the parent top.
        Spacer(modifier = Modifier.height(size.bottomMargin).layoutId(BOTTOM_SPACER))
    }
}

/**
 * Builds the constraints of the card elements for the given [size].
 */
@Composable
fun buildConstraints(size: IncentiveVoucherCardSizes, current: SizingTheme): ConstraintSet =
    remember(size, current) {
        ConstraintSet {
            val firstTitle = createRefFor(LABEL)
            val secondTitle = createRefFor(TITLE)
            val description = createRefFor(DESCRIPTION)
            val gap = createRefFor(GAP)
            val dashedLine = createRefFor(DASHED_LINE)
            // Medium stacks label, title and description vertically. Every other size stacks label
            // over a row of title, dot and description.
            if (size == IncentiveVoucherCardSizes.medium) {
                constrain(dashedLine) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    height = Dimension.fillToConstraints
                }
                constrain(firstTitle) {
                    // Text is indented from the dashed line's start. Medium uses
                    // spacingComponentMedium and the other branch uses spacingComponentLarge.
                    start.linkTo(dashedLine.start, current.spacingComponentMedium)
                    top.linkTo(parent.top, size.topMargin)
                }
                constrain(secondTitle) {
                    start.linkTo(firstTitle.start)
                    top.linkTo(firstTitle.bottom, current.spacingComponentXsmall)
                }
                constrain(description) {
                    start.linkTo(firstTitle.start)
                    top.linkTo(secondTitle.bottom)
                    // The width follows its content up to 70dp; longer text wraps within the
                    // two-line limit the card sets for medium.
                    width = Dimension.preferredWrapContent.atMost(70.dp)
                }
                // The spacer follows the description, the lowest element in this layout.
                constrain(createRefFor(BOTTOM_SPACER)) {
                    start.linkTo(firstTitle.start)
                    top.linkTo(description.bottom)
                }
            } else {
                constrain(dashedLine) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    height = Dimension.fillToConstraints
                }
                constrain(firstTitle) {
                    start.linkTo(dashedLine.start, current.spacingComponentLarge)
                    top.linkTo(parent.top, size.topMargin)
                }
                constrain(secondTitle) {
                    start.linkTo(firstTitle.start)
                    top.linkTo(firstTitle.bottom, current.spacingComponentXsmall)
                }
                // Linking top and bottom to the title's edges centres the dot vertically on the
                // title.
                constrain(gap) {
                    start.linkTo(secondTitle.end)
                    top.linkTo(secondTitle.top)
                    bottom.linkTo(secondTitle.bottom)
                }
                // The description starts after the dot and is centred on the title row the same
                // way.
                constrain(description) {
                    start.linkTo(gap.end)
                    bottom.linkTo(secondTitle.bottom)
                    top.linkTo(secondTitle.top)
                }
                // Here the title row is the lowest element, so the spacer hangs from the title's
                // bottom.
                constrain(createRefFor(BOTTOM_SPACER)) {
                    start.linkTo(firstTitle.start)
                    top.linkTo(secondTitle.bottom)
                }
            }
        }
    }

/**
 * Renders the large layout with long strings, exercising the single-line ellipsis on the
 * description.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun FenixIncentiveVoucherCardLargePreview() {
    CurrentTheme {
        FenixIncentiveVoucherCard(
            title = "$2,75",
            label = "No cargo por envío",
            description = "Comprá entre $15.250.897,65 y $40.523.,65",
            size = IncentiveVoucherCardSizes.large
        )
    }
}

/**
 * Renders the medium layout, where the description may wrap to two lines within the 70dp cap.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun FenixIncentiveVoucherCardMediumPreview() {
    CurrentTheme {
        FenixIncentiveVoucherCard(
            title = "$",
            label = "Cargo por envío \$10",
            description = "Comprá entre $15.250.897,65",
            size = IncentiveVoucherCardSizes.medium
        )
    }
}
