package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import crosssellingmodels.CrossSellingData

import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity.ViewInteraction
import com.renretix.groceries_crossselling.view.customviews.fenix.CrossSellingSwimlaneInteraction
import com.renretix.groceries_crossselling.view.customviews.fenix.GroceriesCrossSelling
import com.renretix.groceries_crossselling.view.uimodels.CrossSellingType

/**
 * Renders every cross-selling entry in data with medium spacing between swimlanes; taps go to
 * viewInteraction.
 */
@Composable
internal fun CrossSellingComponent(
    data: List<CrossSellingData>,
    viewInteraction: (ViewInteraction) -> Unit,
) {
    val spacingComponentMedium = FenixSizingTheme.spacingComponentMedium
    val spacingComponent4xlarge = FenixSizingTheme.spacingComponent4xlarge
    var modifier: Modifier = Modifier
    // Only the first UP_SELLING entry is checked, and only for presence; duplicates change nothing
    // here.
    val upSelling = data.firstOrNull { crossSellingData -> crossSellingData.type == CrossSellingType.UP_SELLING }
    // Extra space at the bottom when an up-selling swimlane is present
    if (upSelling != null) {
        // The padding is applied before testTag, so the tagged node and the swimlanes both sit
        // inside this bottom space.
        modifier = modifier.padding(bottom = spacingComponent4xlarge)
    }
    GroceriesCrossSelling(
        modifier = modifier.testTag("GroceriesBasketCrossSelling"),
        spacing = Arrangement.spacedBy(spacingComponentMedium),
        data = data,
        onSwimlaneInteraction = remember(viewInteraction) {
            { swimlaneInteraction: CrossSellingSwimlaneInteraction ->
                when (swimlaneInteraction) {
                    is CrossSellingSwimlaneInteraction.ActionClick -> {
                        // A generic ActionClick is reported as an up-selling click, not as
                        // SwimlaneActionClick.
                        viewInteraction(ViewInteraction.UpSellingSwimlaneClick(swimlaneInteraction.swimlane))
                    }

                    is CrossSellingSwimlaneInteraction.SwimlaneActionClick -> {
                        viewInteraction(ViewInteraction.SwimlaneActionClick(swimlaneInteraction.swimlane))
                    }

                    is CrossSellingSwimlaneInteraction.ProductClick -> {
                        // Product, swimlane and position are passed through unchanged, so the
                        // position follows the numbering used by GroceriesCrossSelling.
                        viewInteraction(
                            ViewInteraction.ProductClick(
                                swimlaneInteraction.product,
                                swimlaneInteraction.swimlane,
                                swimlaneInteraction.position
                            )
                        )
                    }
                }
            }
        }
    )
}
