/*
 * Renders a product's nutrition section on a white card with rounded corners. The card holds a
 * horizontally scrolling strip of images taken from the model, followed by an optional link-styled
 * button. When the model is null, nothing is drawn. The button does not navigate by itself: it
 * passes a NutritionInfoCallback with the nutrition fact and the URL to the caller's
 * viewInteraction lambda, and the caller decides what happens.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.groceries_product_detail.view.activities.ComposeProductDetailActivity

import hl.q

import models.NutritionalModel

@Composable
fun NutritionInformationComponent(
    nutritional: NutritionalModel?,
    viewInteraction: (viewInteraction: ComposeProductDetailActivity.ViewInteraction) -> Unit
) {
    // A null model emits no composables at all, not even the theme wrapper, so the section takes
    // up no space in the layout.
    nutritional?.let { nutritionalModel ->

        FenixTheme {

            // The padding comes after the background, so the white rounded fill also covers the
            // padded area. Only top and horizontal padding is set, so the last child sits against
            // the card's bottom edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        shape = RoundedCornerShape(FenixSizingTheme.borderRadiusDefault),
                        color = Color.White
                    )
                    .padding(top = LocalSizingTheme.current.spacingLayoutSmall)
                    .padding(horizontal = LocalSizingTheme.current.spacingLayoutSmall)
            ) {

                Column {

                    // LazyRow composes only the items currently in view, so a long image list is
                    // not built all at once.
                    LazyRow {

                        // Items are created by count, and each index reads back into the images
                        // list. Every image is a 55dp square cropped to fill it. An empty list
                        // gives an empty row, but the button can still appear. A null
                        // contentDescription makes accessibility services skip these images.
                        items(nutritionalModel.images.size) { index ->
                            Image(
                                painter = q(nutritionalModel.images[index]),
                                contentDescription = null,
                                modifier = Modifier.size(55.dp),
                                contentScale = ContentScale.Crop
                            )

                        }
                    }

                    // The details button is only shown when there is a link to open
                    nutritionalModel.url?.let { url ->

                        FenixButton(
                            modifier = Modifier.padding(top = LocalSizingTheme.current.spacingLayoutMedium),
                            text = nutritionalModel.buttonText,
                            style = ButtonStyle.getFormLinkButtonStyle(),
                            onClick = {
                                viewInteraction(
                                    ComposeProductDetailActivity.ViewInteraction.NutritionInfoCallback(
                                        nutritionFact = nutritionalModel.nutritionFact, viewDetailsUrl = url
                                    )
                                )
                            }
                        )

                    }
                }
            }
        }
    }
}
