/*
 * Draws a promotional card whose children are tagged with string layout ids and positioned by one
 * of two ConstraintSets chosen from the card size. A medium size gets the medium set. Every other
 * size gets the large set. The constraint builders refer to children only through the shared id
 * constants, so each id used in a layoutId must match a createRefFor call. The dot is composed
 * only for the large size, and the lock icon only when showLockIcon is true.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.componentproperties.IncentivePlusCardSizes
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * The default style is read from the theme locals at each call, and its arguments are positional.
 * Their order must therefore follow the IncentivePlusCardStyle constructor: icon size, title
 * color, description color, background, spacer width, spacing, radius.
 */
@Composable
fun FenixIncentivesPlusCard(
    modifier: Modifier = Modifier,
    style: IncentivePlusCardStyle = IncentivePlusCardStyle(
        LocalSizingTheme.current.iconSizeMedium,
        LocalColorTheme.current.textColorInverted,
        LocalColorTheme.current.textColorInverted,
        LocalColorTheme.current.shapeColorSurfaceSecondary,
        LocalSizingTheme.current.spacingComponentSmall,
        LocalSizingTheme.current.spacingComponentMedium,
        LocalSizingTheme.current.borderRadius03
    ),
    size: IncentivePlusCardSizes,
    title: String,
    description: String,
    showLockIcon: Boolean,
) {
    // Medium cards stack their content vertically; large cards lay it out in one row.
    val constraints = if (size == IncentivePlusCardSizes.medium) {
        buildMediumSizeConstraints(size)
    } else {
        buildLargeSizeConstraints(size)
    }
    // The background color and the rounded corner radius both come from style, so the tint is
    // clipped to the same corners as the card.
    ConstraintLayout(
        constraints,
        modifier = modifier.background(style.backgroundColor, RoundedCornerShape(style.borderRadius)),
    ) {
        // The decorative grid has a fixed 62 by 41 dp size, and both constraint sets pin it to the
        // card's top-end corner. Its null contentDescription keeps it out of accessibility.
        Image(
            painter = painterResource(R.drawable.plusgrid),
            contentDescription = null,
            modifier = Modifier
                .size(62.dp, 41.dp)
                .layoutId(BACKGROUND)
        )

        FenixIcon(
            modifier = Modifier.layoutId(PLUS_ICON),
            icon = LocalIconTheme.current.icon_brandpeyaplusinverted_filled,
            size = LocalSizingTheme.current.iconSizeMedium,
            color = LocalColorTheme.current.undefined
        )

        // The spacer sits below the plus icon in the medium set, so its height gives the vertical
        // gap. In the large set it sits after the icon, so its width gives the horizontal gap.
        Spacer(modifier = Modifier
            .size(style.spacerWidth, style.spacing)
            .layoutId(SPACER))

        FenixText(
            modifier = Modifier.layoutId(TITLE),
            text = title,
            typography = size.titleTypography,
            color = style.titleColor
        )

        // Only the large layout separates title and description with a dot. The horizontal padding
        // puts style.spacing on each side of it.
        if (size == IncentivePlusCardSizes.large) {
            FenixText(
                modifier = Modifier
                    .padding(horizontal = style.spacing)
                    .layoutId(DOT),
                text = "·",
                typography = size.titleTypography,
                color = style.titleColor
            )
        }

        FenixText(
            modifier = Modifier.layoutId(DESCRIPTION),
            text = description,
            typography = size.descriptionTypography,
            color = style.descriptionColor
        )

        if (showLockIcon) {
            FenixIcon(
                modifier = Modifier.layoutId(LOCK_ICON),
                icon = LocalIconTheme.current.icon_lock_outline,
                size = LocalSizingTheme.current.iconSizeSmall,
                color = LocalColorTheme.current.iconColorInverted
            )
        }
    }
}

/**
 * Keying remember on sizes rebuilds the ConstraintSet only when the size changes, not on every
 * recomposition.
 */
@Composable
private fun buildMediumSizeConstraints(sizes: IncentivePlusCardSizes) =
    remember(sizes) {
        ConstraintSet {
            applyMediumSizeConstraints(sizes, this)
        }
    }

@Composable
private fun buildLargeSizeConstraints(sizes: IncentivePlusCardSizes) =
    remember(sizes) {
        ConstraintSet {
            applyLargeSizeConstraints(sizes, this)
        }
    }

private fun applyMediumSizeConstraints(sizes: IncentivePlusCardSizes, constrainScope: ConstraintSetScope) {
    constrainScope.run {
        val plusIcon = createRefFor(PLUS_ICON)
        val title = createRefFor(TITLE)
        val description = createRefFor(DESCRIPTION)
        val spacer = createRefFor(SPACER)
        // Each guideline is inset from its parent edge by a margin from the size. The same
        // leftRightMargin is used for both start and end.
        val topMargin = createGuidelineFromTop(sizes.topMargin)
        val bottomMargin = createGuidelineFromBottom(sizes.bottomMargin)
        val startMargin = createGuidelineFromStart(sizes.leftRightMargin)
        val endMargin = createGuidelineFromEnd(sizes.leftRightMargin)
        val background = createRefFor(BACKGROUND)

        // Only the top and end are linked, so the image hugs the top-end corner whatever the
        // card's height.
        constrain(background) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }

        constrain(plusIcon) {
            top.linkTo(topMargin)
            start.linkTo(startMargin)
        }

        // The lock icon is centered vertically on the plus icon by linking both its top and bottom
        // to it, and it sits at the end guideline.
        constrain(createRefFor(LOCK_ICON)) {
            top.linkTo(plusIcon.top)
            bottom.linkTo(plusIcon.bottom)
            end.linkTo(endMargin)
        }

        constrain(spacer) {
            top.linkTo(plusIcon.bottom)
            start.linkTo(plusIcon.start)
        }

        constrain(title) {
            top.linkTo(spacer.bottom)
            start.linkTo(spacer.start)
            end.linkTo(endMargin)
            // A bias of 0f keeps the text at the start side when it is narrower than the space
            // between the margins.
            linkTo(start = startMargin, end = endMargin, bias = 0f)
        }

        constrain(description) {
            top.linkTo(title.bottom)
            start.linkTo(title.start)
            // Anchoring the bottom to the bottom guideline closes the vertical run that starts at
            // the top guideline and passes through icon, spacer, title and description.
            bottom.linkTo(bottomMargin)
            end.linkTo(endMargin)
            linkTo(start = startMargin, end = endMargin, bias = 0f)
        }
    }
}

/**
 * Everything lies in one row. Each text element and both icons are centered between the top and
 * bottom guidelines, and each starts at the end of the element before it.
 */
private fun applyLargeSizeConstraints(sizes: IncentivePlusCardSizes, constrainScope: ConstraintSetScope) {
    constrainScope.run {
        val plusIcon = createRefFor(PLUS_ICON)
        val title = createRefFor(TITLE)
        val description = createRefFor(DESCRIPTION)
        val spacer = createRefFor(SPACER)
        val dot = createRefFor(DOT)
        val topMargin = createGuidelineFromTop(sizes.topMargin)
        val bottomMargin = createGuidelineFromBottom(sizes.bottomMargin)
        val startMargin = createGuidelineFromStart(sizes.leftRightMargin)
        val endMargin = createGuidelineFromEnd(sizes.leftRightMargin)

        val background = createRefFor(BACKGROUND)

        constrain(background) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }

        constrain(plusIcon) {
            top.linkTo(topMargin)
            bottom.linkTo(bottomMargin)
            start.linkTo(startMargin)
        }

        // The spacer starts where the icon ends, so its width is the gap before the title.
        constrain(spacer) {
            top.linkTo(plusIcon.top)
            start.linkTo(plusIcon.end)
        }

        constrain(title) {
            top.linkTo(topMargin)
            bottom.linkTo(bottomMargin)
            start.linkTo(spacer.end)
        }

        // The dot has no end link, so the description starts right after it.
        constrain(dot) {
            start.linkTo(title.end)
            top.linkTo(topMargin)
            bottom.linkTo(bottomMargin)
        }

        constrain(description) {
            top.linkTo(topMargin)
            bottom.linkTo(bottomMargin)
            start.linkTo(dot.end)
        }

        constrain(createRefFor(LOCK_ICON)) {
            top.linkTo(topMargin)
            bottom.linkTo(bottomMargin)
            // A bias of 1f pushes the lock icon against the end guideline, with the description's
            // end as the lower bound of the space it can take.
            linkTo(start = description.end, end = endMargin, bias = 1f)
        }
    }
}

/**
 * Each of these ids is shared by a layoutId in the composable and by createRefFor in the
 * constraint builders. Changing one side alone detaches that child from its constraints.
 */
private const val BACKGROUND = "background"
private const val TITLE = "title"
private const val DESCRIPTION = "description"
private const val SPACER = "spacer"
private const val PLUS_ICON = "plusicon"
private const val DOT = "dot"
private const val LOCK_ICON = "firsticon"
