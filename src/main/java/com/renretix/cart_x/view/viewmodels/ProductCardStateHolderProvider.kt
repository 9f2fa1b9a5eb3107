package com.renretix.cart_x.view.viewmodels

import com.renretix.fenix_bdui.v2.stateholders.productcard.ProductCardStateHolder
import productcardoptions.ProductCardOptions

/**
 * Creates the state holder associated with product cards in CartX.
 *
 * @property viewModel The [CartXViewModel] instance exposing the state holder and restrictions dependencies.
 */
internal class ProductCardStateHolderProvider(
    private val viewModel: CartXViewModel,
) : () -> ProductCardStateHolder {

    /**
     * Each call builds a new holder with options forced enabled, sharing the view model's octa
     * state holder and restrictions handler.
     */
    override fun invoke(): ProductCardStateHolder {
        return ProductCardStateHolder(
            octaStateHolder = viewModel.octaStateHolder,
            productCardOptions = ProductCardOptions().also { it.isEnabled = true },
            restrictionsActionHandler = viewModel.restrictionsActionHandler
        )
    }
}
