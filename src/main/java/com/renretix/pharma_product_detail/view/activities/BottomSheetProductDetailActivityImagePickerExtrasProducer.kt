package com.renretix.pharma_product_detail.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Helper class used to lazily obtain [CreationExtras], falling back to those of a specific [ComponentActivity].
 *
 */
class BottomSheetProductDetailActivityImagePickerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The producer result replaces the activity defaults entirely; nothing is merged, and the
     * fallback applies only when the producer is null.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
