/*
 * Draws the basket screen's top bar, but only when header info is present. A full-width app bar
 * with the primary surface color holds a constraint layout: a back icon button sits at the leading
 * edge, and the header title is centered across the full width. Tapping back sends an
 * OnBackPressed interaction to the callback the caller passes in. If the cart context is missing,
 * the interaction uses 0L as the vendor id and an empty business type. When header info is null,
 * nothing is composed.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.LocalRenderAsSkeleton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.groceries_basket.services.dtos.CartContextDTO
import com.renretix.groceries_basket.services.dtos.HeaderInfo
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity

@Suppress("LongMethod")
@Composable
internal fun BasketHeaderComponent(headerInfo: HeaderInfo?, cartContext: CartContextDTO?, interaction: (GroceriesBasketActivity.GroceriesBasketInteraction) -> Unit) {
    // A null header removes the whole bar, not just its title. A non-null header with a null title
    // still draws the bar, with an empty title.
    headerInfo?.let {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TopAppBar(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = FenixSizingTheme.spacingLayoutSmall)
                    .testTag("GroceriesBasketHeader"),
                backgroundColor = FenixColorTheme.shapeColorSurfacePrimary,
                elevation = FenixSizingTheme.size0,
            ) {
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Both refs are constrained only against the parent, never against each other.
                    // Moving one child therefore never shifts the other.
                    val (backButton, title) = createRefs()

                    // The back button asks for the back press to be tracked with the cart's shop
                    // and business type before the screen closes.
                    FenixIconButton(
                        icon = fenixIconTheme.icon_arrowleft_outline,
                        style = IconButtonStyle.iconButtonSecondaryMedium(),
                        enabled = LocalRenderAsSkeleton.current.not(),
                        onClick = {
                            interaction(
                                GroceriesBasketActivity.GroceriesBasketInteraction.OnBackPressed(
                                    true,
                                    cartContext?.vendorId ?: 0L,
                                    cartContext?.businessType ?: "",
                                ),
                            )
                        },
                        modifier = Modifier.testTag(
                            "GroceriesBasketHeaderBackButton",
                        ).constrainAs(backButton) {
                            // Linking both top and bottom to the parent centers the button
                            // vertically, and the start link pins it to the leading edge.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    )

                    // The title's start and end both link to the parent, so it is centered across
                    // the bar's full width. It has no link to the back button, so its position
                    // does not depend on the button's width.
                    FenixText(
                        text = headerInfo.title.orEmpty(),
                        style = FenixTypographyTheme.textTitleSmall,
                        color = FenixColorTheme.textColorPrimary,
                        modifier = Modifier.constrainAs(title) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    )
                }
            }
        }
    }
}
