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
import cart.BasketVendor
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.LocalShimmerVisibility
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity
import models.BasketHeaderInfo
import utils.toLongOrDefault

@Suppress("LongMethod")
@Composable
internal fun BasketHeaderComponent(headerInfo: BasketHeaderInfo?, cartContext: BasketVendor?, interaction: (GroceriesBasketActivity.GroceriesBasketInteraction) -> Unit) {
    // A null headerInfo renders nothing at all, not even the back button, so the header takes no
    // space.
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
                // ConstraintLayout lets the title and button share one row while being placed
                // independently.
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    val (backButton, title) = createRefs()

                    // The back button reports the current vendor as selected rather than just
                    // closing the screen; the true flag is passed on as is to CartVendorSelected.
                    FenixIconButton(
                        icon = FenixIconTheme.icon_arrowleft_outline,
                        style = IconButtonStyle.default(),
                        enabled = LocalShimmerVisibility.current.not(),
                        onClick = {
                            interaction(
                                GroceriesBasketActivity.GroceriesBasketInteraction.CartVendorSelected(
                                    cartContext?.vendorId.toLongOrDefault(),
                                    cartContext?.vendorName ?: "",
                                    true,
                                ),
                            )
                        },
                        modifier = Modifier.testTag(
                            "GroceriesBasketHeaderBackButton",
                        ).constrainAs(backButton) {
                            // Linked to start, top and bottom only, so the button sits vertically
                            // centred at the leading edge.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    )

                    // The title is linked to both parent edges, so it centres across the full bar
                    // width rather than in the space after the back button; a long title can
                    // overlap the button.
                    FenixText(
                        text = headerInfo.title,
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
