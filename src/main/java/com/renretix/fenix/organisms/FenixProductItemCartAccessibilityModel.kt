/*
 * Bundles composable lambdas that each build one accessibility description string for a cart
 * product item, so every string is produced during composition.
 */
package com.renretix.fenix.organisms

import androidx.compose.runtime.Composable

/**
 * This is a plain class rather than a data class, so two instances compare equal only when they
 * are the same object.
 */
public class FenixProductItemCartAccessibilityModel(public val deletedItemDescription: @Composable () -> String,
                                                    public val priceDescription: @Composable (String) -> String,
                                                    public val originalPriceDescription: @Composable (String) -> String,
                                                    public val stepperQuantityDescription: @Composable (String) -> String) {
}
