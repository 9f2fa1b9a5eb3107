/*
 * Draws a tappable basket icon with an optional quantity badge laid over its top-start corner,
 * both placed in a ConstraintLayout. The whole layout is one click target that calls action with
 * no visual indication, using the caller's interaction source when one is passed. The badge
 * appears only when quantity is non-null, and it shows at most 99.
 */
package com.renretix.basket_cart_entry_point.view.customviews

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.shape.RoundedCornerShape
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

@Composable
fun BasketEntryPointView(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember {
        // Remembering the default keeps the same source across recompositions when the caller
        // passes none.
        MutableInteractionSource()
    },
    action: () -> Unit,
    quantity: Int? = null
) {
    // The padding comes before clickable, so the spacing around the content is not part of the tap
    // target.
    ConstraintLayout(
        modifier =
            modifier
                .padding(vertical = FenixSizingTheme.spacing04)
                .padding(end = FenixSizingTheme.spacing04)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { action() },
                )
    ) {
        val (basketIcon, text) = createRefs()
        FenixIcon(
            modifier =
                Modifier
                    .constrainAs(basketIcon) {
                        // Linking all four edges to the parent centres the icon, while the start
                        // and top margins plus its padding leave room for the badge to sit over
                        // its corner.
                        start.linkTo(
                            anchor = parent.start,
                            margin = FenixSizingTheme.borderWidth01,
                        )
                        top.linkTo(
                            anchor = parent.top,
                            margin = FenixSizingTheme.borderRadius02,
                        )
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }.padding(
                        top = FenixSizingTheme.borderWidth01,
                        end = FenixSizingTheme.borderRadius02,
                    ),
            icon = getFenixIconTheme().icon_cart_outline,
            size = FenixSizingTheme.iconSizeMedium,
            color = FenixColorTheme.iconColorPrimary,
        )

        // Counts of ten or more switch from 3.dp to borderWidth01 horizontal padding, so 7 gets
        // 3.dp per side and 12 gets borderWidth01.
        quantity?.let { quantity ->
            val paddingHorizontal = if (quantity >= 10) {
                FenixSizingTheme.borderWidth01
            } else {
                3.dp
            }
            // Background is set before the padding, so the rounded tertiary surface also covers
            // the horizontal padding; a quantity of 150 is shown as 99.
            FenixText(
                modifier =
                    Modifier
                        .background(
                            FenixColorTheme.shapeColorSurfaceTertiary,
                            shape = RoundedCornerShape(FenixSizingTheme.borderRadius02)
                        )
                        .padding(
                            horizontal = paddingHorizontal,
                        )
                        .constrainAs(text) {
                            // The negative margin moves the badge's start past the icon's start
                            // edge by borderRadius02, so the badge overlaps the icon instead of
                            // sitting beside it.
                            start.linkTo(basketIcon.start, margin = -FenixSizingTheme.borderRadius02)
                            top.linkTo(basketIcon.top)
                        },
                text = minOf(quantity, 99).toString(),
                style = FenixTypographyTheme.textHighlightSmall,
                color = FenixColorTheme.textColorInverted
            )
        }
    }
}
