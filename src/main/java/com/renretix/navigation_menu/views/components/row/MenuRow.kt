/*
 * Draws one clickable, full-width menu row inside a ConstraintLayout: a leading icon, a title and,
 * when asked, a trailing chevron. MenuRow creates the layout references and passes them to the
 * three private helpers, which attach their content to them. A spacer at the top anchors both the
 * icon and the title. A spacer under the title gives the row its lower padding. When the icon or
 * title is null or empty, Skeletizable is enabled so a placeholder is drawn instead of the
 * content.
 */
package com.renretix.navigation_menu.views.components.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.Skeletizable
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.navigation_menu.views.components.icons.IconResolver

/**
 * Navigation Menu Row component
 *
 * @param modifier [Modifier]
 * @param title The title text element of the Navigation Menu Row element
 * @param icon The icon element of the Navigation Menu Row element. When is null it shows a loader
 * @param hasDisclosureIcon If true, it shows a Chevron
 * @param onClick Callback to handle the navigation menu row item click
 */
@Composable
internal fun MenuRow(
    modifier: Modifier = Modifier,
    title: String? = null,
    icon: String? = null,
    hasDisclosureIcon: Boolean? = null,
    onClick: (() -> Unit)? = null
) {
    // Remembered so the same interaction source survives recomposition and drives the ripple of
    // the clickable below.
    val interactionSource = remember { MutableInteractionSource() }
    // The row is clickable even when onClick is null; a tap then shows the bounded ripple and does
    // nothing else.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = {
                    onClick?.invoke()
                }
            )
    ) {
        // Only these four references are destructured; the bottom spacer gets its own reference
        // later from createRef.
        val (
            iconRef,
            titleRef,
            topRef,
            chevronRef
        ) = createRefs()

        // The icon and title both link to this spacer's bottom, so its height sets the gap above
        // them.
        Spacer(
            Modifier
                .height(FenixSizingTheme.spacingComponentXlarge)
                .constrainAs(topRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
        MenuRowIcon(iconRef, topRef, icon)

        // Both null and false skip the chevron; only an explicit true draws it.
        if (hasDisclosureIcon == true) {
            MenuRowChevron(chevronRef = chevronRef)
        }

        // The title runs from the icon's end to the chevron's start, so it takes the width left
        // between them.
        MenuRowTitle(titleRef, topRef, iconRef, chevronRef, title)

        // Nothing else links to the parent's bottom, so this spacer below the title sets the space
        // at the bottom of the row.
        Spacer(
            Modifier
                .height(FenixSizingTheme.spacingComponent2xlarge)
                .constrainAs(createRef()) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
    }
}

@Composable
private fun ConstraintLayoutScope.MenuRowChevron(
    chevronRef: ConstrainedLayoutReference
) {
    Box(
        modifier = Modifier.constrainAs(chevronRef) {
            // Linking both top and bottom to the parent centres the chevron vertically over the
            // whole row height.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(
                parent.end,
                margin = FenixSizingTheme.spacing08
            )
        }
    ) {
        FenixIcon(
            icon = fenixIconTheme.icon_chevronright_outline,
            color = FenixColorTheme.iconColorPrimary
        )
    }
}

@Composable
private fun ConstraintLayoutScope.MenuRowIcon(
    iconRef: ConstrainedLayoutReference,
    topRef: ConstrainedLayoutReference,
    icon: String?
) {
    Row(
        modifier = Modifier.constrainAs(iconRef) {
            // The icon uses a spacing01 margin, while the title links to the same spacer with no
            // margin, so the icon sits slightly lower.
            top.linkTo(
                topRef.bottom,
                margin = FenixSizingTheme.spacing01
            )
            start.linkTo(
                parent.start,
                margin = FenixSizingTheme.spacing08
            )
        }
    ) {
        // For a null or empty icon the placeholder is shown, and IconResolver is still called with
        // a non-null empty string.
        Skeletizable(
            enabled = icon.isNullOrEmpty()
        ) {
            FenixIcon(
                icon = IconResolver.resolve(icon.orEmpty()),
                color = FenixColorTheme.iconColorPrimary
            )
        }
        // This spacer belongs to the icon's Row. Because the title starts at the end of iconRef,
        // this spacer is the gap between the icon and the title.
        Spacer(Modifier.width(FenixSizingTheme.spacingComponentLarge))
    }
}

@Composable
private fun ConstraintLayoutScope.MenuRowTitle(
    titleRef: ConstrainedLayoutReference,
    topRef: ConstrainedLayoutReference,
    startRef: ConstrainedLayoutReference,
    endRef: ConstrainedLayoutReference,
    title: String?
) {
    Column(
        modifier = Modifier.constrainAs(titleRef) {
            top.linkTo(topRef.bottom)
            start.linkTo(startRef.end)
            end.linkTo(endRef.start)
        }
    ) {
        // The title follows the same rule as the icon: a null or empty title shows the placeholder
        // and passes an empty string to FenixText.
        Skeletizable(
            enabled = title.isNullOrEmpty()
        ) {
            FenixText(
                text = title.orEmpty(),
                style = FenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
                color = FenixColorTheme.textColorPrimary
            )
        }
    }
}
