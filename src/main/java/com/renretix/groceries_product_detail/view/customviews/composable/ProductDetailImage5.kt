/*
 * Stores the image string, the campaign list and the changed flags so that the product image call
 * can be run again with a given composer. The flags argument of invoke is ignored, and the stored
 * changed value with its lowest bit set is passed on instead.
 */
package com.renretix.groceries_product_detail.view.customviews.composable

import androidx.compose.runtime.Composer
import models.CampaignUiModel
import recompose.RecomposeFlags

// Restarts the product image composable with its captured arguments
internal class ProductDetailImage5(
    private val image: String,
    private val campaigns: List<CampaignUiModel>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ProductConfigurationRemoteDataSource.ProductDetailImage(
            RecomposeFlags.updateChangedFlags(changed or 1),
            composer,
            image,
            campaigns
        )
    }
}
