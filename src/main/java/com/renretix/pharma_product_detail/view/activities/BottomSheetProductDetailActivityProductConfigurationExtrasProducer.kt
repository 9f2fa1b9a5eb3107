package com.renretix.pharma_product_detail.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Helper class used to lazily obtain [CreationExtras], falling back to those of a specific [ComponentActivity].
 *
 */
class BottomSheetProductDetailActivityProductConfigurationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A non-null producer always wins, even if it returns fewer extras; the activity defaults are
     * used only when no producer was given.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
